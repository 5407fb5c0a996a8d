// Shim: made-up name b1.a_2 standing for androidx.lifecycle.viewmodel.CreationExtras (a_2.a_3.b = CreationExtras.Empty.INSTANCE).
package b1;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class a_2 {
    private a_2() {
    }

    /** CreationExtras.Empty */
    public static final class a_3 {
        public static final CreationExtras b = CreationExtras.Empty.INSTANCE;

        private a_3() {
        }
    }
}
