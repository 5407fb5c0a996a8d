package com.example.gsm.ui.change_password;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import dagger.hilt.android.lifecycle.HiltViewModel;

import flows.SharedFlows;

import repository.UserRepository;

import javax.inject.Inject;

import kotlin.Unit;
import kotlinx.coroutines.flow.p_2;
import kotlinx.coroutines.flow.t_2;

/**
 * Holds the loading flag and two event streams, and receives the user repository and application
 * through injection.
 */
@HiltViewModel
public final class ChangePasswordViewModel extends ViewModel {

    public final UserRepository userRepository;

    public final Application application;

    public final MutableLiveData loading;

    public final p_2<String> events;

    public final t_2 mutableEvents;

    public final p_2<Unit> messages;

    public final t_2 mutableMessages;
    public final MutableLiveData<Boolean> mutableLoading;

    @Inject
    public ChangePasswordViewModel(UserRepository userRepository, Application application) {
        this.userRepository = userRepository;
        this.application = application;
        // Each mutable flow is created before its read-only wrapper; swapping the order would wrap
        // a field that is still null.
        this.mutableEvents = SharedFlows.mutableSharedFlow(0, null, 7);
        this.events = new p_2<>(this.mutableEvents);
        this.mutableMessages = SharedFlows.mutableSharedFlow(0, null, 7);
        this.messages = new p_2<>(this.mutableMessages);
        // Starts as false, so an observer sees "not loading" as soon as it attaches; loading is
        // the same object, exposed without the Boolean type.
        this.mutableLoading = new MutableLiveData<>(Boolean.FALSE);
        this.loading = this.mutableLoading;
    }
}
