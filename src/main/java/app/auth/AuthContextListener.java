/*
 * Listens for the Hilt_AuthActivity's context becoming available and runs field injection then.
 * The activity's injected flag makes this happen at most once, even if the callback arrives again.
 */
package app.auth;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;
import com.example.gsm.ui.auth.AuthActivity;
import com.example.gsm.ui.auth.Hilt_AuthActivity;

/** Injects the AuthActivity once its context is available (before its onCreate body runs). */
public final class AuthContextListener implements OnContextAvailableListener {
    private final Hilt_AuthActivity activity;

    public AuthContextListener(Hilt_AuthActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        // The flag is set before injecting, so a nested or repeated callback cannot inject twice.
        if (!activity.injected) {
            activity.injected = true;
            ((AuthActivityInjector) activity.generatedComponent()).injectAuthActivity((AuthActivity) activity);
        }
    }
}
