// Shim: made-up name androidx.fragment.app.o_2 standing for the ActivityResultLauncher that
// Fragment.registerForActivityResult returns (Fragment$10): hands on to the launcher in the reference;
// a(input) = launch(input) (a made-up androidx.activity.result.i_2 request becomes the real PickVisualMediaRequest).
package androidx.fragment.app;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.core.app.ActivityOptionsCompat;
import java.util.concurrent.atomic.AtomicReference;

public final class o_2<I> extends ActivityResultLauncher<I> {
    private final AtomicReference<ActivityResultLauncher<I>> launcherRef;

    public o_2(AtomicReference launcherRef) {
        this.launcherRef = launcherRef;
    }

    @SuppressWarnings("unchecked")
    public void a(Object input) {
        launch(input instanceof androidx.activity.result.i_2 ? (I) ((androidx.activity.result.i_2) input).b() : (I) input);
    }

    @Override
    public void launch(I input, ActivityOptionsCompat options) {
        ActivityResultLauncher<I> delegate = launcherRef.get();
        if (delegate == null) {
            throw new IllegalStateException("Operation cannot be started before fragment is in created state");
        }
        delegate.launch(input, options);
    }

    @Override
    public void unregister() {
        ActivityResultLauncher<I> delegate = launcherRef.getAndSet(null);
        if (delegate != null) {
            delegate.unregister();
        }
    }

    @Override
    public ActivityResultContract<I, ?> getContract() {
        return launcherRef.get().getContract();
    }
}
