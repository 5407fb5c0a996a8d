// Shim: made-up name ktx.KtxExtensions standing for kotlin.LazyKt.lazy and androidx.lifecycle.ViewModelKt.getViewModelScope.
package ktx;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

public final class KtxExtensions {
    private KtxExtensions() {
    }

    /** kotlin.LazyKt.lazy(initializer) */
    public static <T> q8.d_2<T> lazy(Function0<? extends T> initializer) {
        return new q8.h_2<>(initializer);
    }

    /** ViewModelKt.getViewModelScope(viewModel) */
    public static CoroutineScope viewModelScope(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }
}
