// Shim: made-up name k9.f_2 standing for kotlinx.coroutines.channels.Channel (f_2.j / f_2.a_2.a = Channel.Factory).
package k9;

import kotlinx.coroutines.channels.Channel;

public interface f_2<E> extends Channel<E> {
    /** Channel.Factory */
    Channel.Factory j = Channel.Factory;

    /** Channel.Factory's class; a = its instance, b = the real Channel.Factory. */
    final class a_2 {
        public static final a_2 a = new a_2();
        public final Channel.Factory b = Channel.Factory;

        private a_2() {
        }
    }
}
