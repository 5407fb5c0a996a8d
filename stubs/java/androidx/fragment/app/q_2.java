// Shim: made-up name androidx.fragment.app.q_2 standing for Fragment's registry provider (Fragment$8) used by
// registerForActivityResult: the host's ActivityResultRegistry, else the activity's.
package androidx.fragment.app;

import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.ActivityResultRegistryOwner;
import androidx.arch.core.util.Function;

public final class q_2 implements Function<Void, ActivityResultRegistry> {
    private final Fragment fragment;

    public q_2(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public ActivityResultRegistry apply(Void input) {
        Object host = fragment.getHost();
        if (host instanceof ActivityResultRegistryOwner) {
            return ((ActivityResultRegistryOwner) host).getActivityResultRegistry();
        }
        return fragment.requireActivity().getActivityResultRegistry();
    }
}
