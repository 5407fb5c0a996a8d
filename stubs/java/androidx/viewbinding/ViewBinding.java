package androidx.viewbinding;

import android.view.View;
import androidx.annotation.NonNull;

/**
 * Stand-in (stubs/):
 * the one-method interface from androidx.viewbinding:viewbinding, which this Maven
 * mirror does not serve. Generated (here: hand-written) bindings implement it.
 */
public interface ViewBinding {
    @NonNull
    View getRoot();
}
