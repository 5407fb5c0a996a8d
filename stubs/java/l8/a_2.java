package l8;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/** Shim: the shrunk name of Hilt's DefaultViewModelFactories. */
public final class a_2 {
    private a_2() {
    }

    /** DefaultViewModelFactories.getActivityFactory: the Hilt view-model factory of an activity. */
    public static ViewModelProvider.Factory a(ComponentActivity activity, ViewModelProvider.Factory delegate) {
        return DefaultViewModelFactories.getActivityFactory(activity, delegate);
    }
}
