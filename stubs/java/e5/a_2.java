// Shim: made-up name e5.a_2 standing for a merged class of Kotlin/AndroidX top-level helpers
// (kotlin.LazyKt.lazy, NavHostFragment.findNavController, androidx.fragment.app.FragmentKt,
// kotlin.collections.CollectionsKt.listOf).
package e5;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentKt;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import q8.d_2;
import q8.h_2;

public final class a_2 {
    private a_2() {
    }

    /** kotlin.LazyKt.lazy(initializer) */
    public static <T> d_2<T> y(Function0<? extends T> initializer) {
        return new h_2<>(initializer);
    }

    /** NavHostFragment.findNavController(fragment) (= Fragment.findNavController()) */
    public static NavController m(Fragment fragment) {
        return NavHostFragment.findNavController(fragment);
    }

    /** FragmentKt.setFragmentResultListener(fragment, requestKey, listener) */
    public static void O(Fragment fragment, String requestKey, Function2 listener) {
        FragmentKt.setFragmentResultListener(fragment, requestKey, listener);
    }

    /** FragmentKt.setFragmentResult(fragment, requestKey, result) */
    public static void N(Fragment fragment, String requestKey, Bundle result) {
        FragmentKt.setFragmentResult(fragment, requestKey, result);
    }

    /** CollectionsKt.listOf(elements) */
    @SafeVarargs
    public static <T> List<T> A(T... elements) {
        return CollectionsKt.listOf(elements);
    }
}
