/*
 * Base activity that wires Hilt injection into the activity. Its constructor registers an
 * AuthContextListener that runs once a context is available. generatedComponent builds one
 * ActivityComponentManager on first use and returns its component. The default ViewModel factory
 * goes through Hilt's activity factory.
 */
package com.example.gsm.ui.auth;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import app.auth.AuthContextListener;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_AuthActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
    /**
     * Volatile so that a thread reading it outside the lock sees a fully built manager. It is only
     * written while holding componentLock.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public Hilt_AuthActivity() {
        super();
        addOnContextAvailableListener(new AuthContextListener(this));
    }

    @Override
    public final Object generatedComponent() {
        // Lazily create the component manager with double-checked locking.
        if (componentManager == null) {
            synchronized (componentLock) {
                // This second check under the lock stops two racing callers from each creating a
                // manager, so only the first caller assigns it.
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory gets the superclass default factory as its fallback, for ViewModels it
        // does not build itself.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
