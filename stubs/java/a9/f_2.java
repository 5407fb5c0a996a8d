// Shim: made-up name a9.f_2 standing for kotlin.jvm.internal.FunctionAdapter (a() = getFunctionDelegate()).
package a9;

import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;

public interface f_2 extends FunctionAdapter {
    q8.a_2<?> a();

    @Override
    default Function<?> getFunctionDelegate() {
        return a();
    }
}
