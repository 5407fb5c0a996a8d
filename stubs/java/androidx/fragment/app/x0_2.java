// Shim: made-up name androidx.fragment.app.x0_2 standing for androidx.fragment.app.FragmentViewLifecycleOwner
// (package-private in the library; Fragment.getViewLifecycleOwner() is typed LifecycleOwner, so callers
// holding it should use that type).
package androidx.fragment.app;

import androidx.lifecycle.LifecycleOwner;

public interface x0_2 extends LifecycleOwner {
}
