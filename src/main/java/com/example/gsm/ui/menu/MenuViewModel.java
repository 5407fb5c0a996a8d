/*
 * Holds the menu's user and call-count state. The constructor builds a User from the
 * GoogleSignInAccount held in field b of the object that n.a returns, falls back to the stored
 * e-mail, and seeds the call count from AppPreferences. It then listens for preference changes so
 * later writes to calls_count update callsCount, and onCleared removes that listener. events is
 * the read-only view of eventsFlow. MenuFragment observes userLiveData and callsCountLiveData.
 */
package com.example.gsm.ui.menu;

import android.app.Application;
import android.content.SharedPreferences;
import android.net.Uri;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.example.domain.models.User;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import data.UserRepository;

import dagger.hilt.android.lifecycle.HiltViewModel;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

import app.prefs.AppPreferences;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

import t4.n;

@HiltViewModel
public final class MenuViewModel extends ViewModel implements SharedPreferences.OnSharedPreferenceChangeListener {
    /**
     * callsCount and callsCountLiveData are the same object: the first is typed for writes here,
     * the second is what MenuFragment observes.
     */
    public final MutableLiveData<Integer> callsCount;
    public final MutableLiveData callsCountLiveData;
    public final AppPreferences preferences;
    public final UserRepository repository;
    public final MutableLiveData userLiveData = new MutableLiveData();
    public final MutableSharedFlow eventsFlow;
    public final SharedFlow events;

    @Inject
    public MenuViewModel(AppPreferences appPreferences, UserRepository userRepository, Application application) {
        Intrinsics.checkNotNullParameter(appPreferences, "sharedPrefs");
        this.preferences = appPreferences;
        this.repository = userRepository;
        MutableLiveData<Integer> mutableLiveData = new MutableLiveData<>(0);
        this.callsCount = mutableLiveData;
        this.callsCountLiveData = mutableLiveData;
        String photoUrl = null;
        // With no replay, no extra buffer and SUSPEND, an emit waits until every subscriber has
        // taken the value. A value emitted with no subscribers is dropped.
        this.eventsFlow = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        this.events = FlowKt.asSharedFlow(this.eventsFlow);
        n storage = n.a(application);
        GoogleSignInAccount signedInAccount;
        // The account field is read while holding the storage object's own monitor.
        synchronized (storage) {
            signedInAccount = storage.b;
        }
        String displayName = signedInAccount != null ? signedInAccount.r : null;
        MutableLiveData user = this.userLiveData;
        String email = "";
        if (displayName == null) {
            displayName = "";
        }
        // Account e-mail first, then the stored one
        String storedEmail;
        // For example, with no account and getEmail returning null, email stays the empty string.
        // With an account whose q is null, the stored e-mail is used instead.
        if (signedInAccount != null && (storedEmail = signedInAccount.q) != null || (storedEmail = this.preferences.getEmail()) != null) {
            email = storedEmail;
        }
        // photoUrl stays null when there is no account or no photo Uri, so User can receive null
        // as its third argument.
        if (signedInAccount != null) {
            Uri photoUri = signedInAccount.s;
            if (photoUri != null) {
                photoUrl = photoUri.toString();
            }
        }
        user.setValue(new User(displayName, email, photoUrl));
        // The first count comes from this direct read. The listener is registered only afterwards,
        // so later changes arrive through onSharedPreferenceChanged.
        this.callsCount.setValue(Integer.valueOf(this.preferences.getCallsCount()));
        this.preferences.registerPreferenceListener(this);
    }

    @Override
    public final void onCleared() {
        this.preferences.unregisterPreferenceListener(this);
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Other keys are ignored, and areEqual also accepts a null key. The new count is read back
        // from preferences, not from the SharedPreferences argument.
        if (Intrinsics.areEqual(key, "calls_count")) {
            this.callsCount.setValue(Integer.valueOf(this.preferences.getCallsCount()));
        }
    }
}
