/*
 * Hilt entry point in the activity component; AuthContextListener casts the activity's generated
 * component to this type to inject AuthActivity's fields.
 */
package app.auth;

import com.example.gsm.ui.auth.AuthActivity;
import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;

/** The activity component's members injector for AuthActivity. */
@EntryPoint
@InstallIn(ActivityComponent.class)
public interface AuthActivityInjector {
    void injectAuthActivity(AuthActivity activity);
}
