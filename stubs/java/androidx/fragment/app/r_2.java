// Shim: made-up name androidx.fragment.app.r_2 standing for Fragment's pre-attach registration (Fragment$9) of
// registerForActivityResult: a() registers the contract with the registry and stores the launcher in the
// reference; before the fragment is attached it waits for the fragment's ON_CREATE to do so.
package androidx.fragment.app;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import java.util.concurrent.atomic.AtomicReference;

public final class r_2 {
    private final Fragment fragment;
    private final q_2 registryProvider;
    private final AtomicReference<ActivityResultLauncher> launcherRef;
    private final ActivityResultContract contract;
    private final ActivityResultCallback callback;

    public r_2(Fragment fragment, q_2 registryProvider, AtomicReference launcherRef, ActivityResultContract contract, ActivityResultCallback callback) {
        this.fragment = fragment;
        this.registryProvider = registryProvider;
        this.launcherRef = launcherRef;
        this.contract = contract;
        this.callback = callback;
    }

    public void a() {
        if (fragment.mHost != null) {
            register();
            return;
        }
        fragment.getLifecycle().addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                if (event == Lifecycle.Event.ON_CREATE) {
                    source.getLifecycle().removeObserver(this);
                    register();
                }
            }
        });
    }

    private void register() {
        String key = fragment.generateActivityResultKey();
        ActivityResultRegistry registry = registryProvider.apply(null);
        launcherRef.set(registry.register(key, fragment, contract, callback));
    }
}
