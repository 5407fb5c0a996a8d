// Shim: made-up name h0.d_2 standing for androidx.core.os.BundleKt (bundleOf).
package h0;

import android.os.Bundle;
import androidx.core.os.BundleKt;
import kotlin.Pair;

public final class d_2 {
    private d_2() {
    }

    /** BundleKt.bundleOf(pairs) */
    @SafeVarargs
    public static Bundle a(Pair<String, ?>... pairs) {
        return BundleKt.bundleOf(pairs);
    }
}
