/*
 * Holds the state of the change-password screen for the fragment: a loading flag as LiveData, and
 * two hot event streams. One stream carries strings and the other carries Unit signals. Each
 * stream is exposed read-only, while its mutable version is kept for emitting. The repository and
 * application are injected and held for the screen's work.
 */
package com.example.gsm.ui.change_password;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import dagger.hilt.android.lifecycle.HiltViewModel;

import repository.UserRepository;

import javax.inject.Inject;

import kotlin.Unit;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

@HiltViewModel
public final class ChangePasswordViewModel extends ViewModel {

    public final UserRepository userRepository;

    public final Application application;

    public final MutableLiveData loading;

    public final SharedFlow<String> events;

    public final MutableSharedFlow mutableEvents;

    public final SharedFlow<Unit> messages;

    public final MutableSharedFlow mutableMessages;
    public final MutableLiveData<Boolean> mutableLoading;

    @Inject
    public ChangePasswordViewModel(UserRepository userRepository, Application application) {
        this.userRepository = userRepository;
        this.application = application;
        // With replay 0 and buffer 0, no late collector sees past values. An emit suspends until
        // every current collector has received the value. With no collector at all, the value is
        // dropped.
        this.mutableEvents = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        this.events = FlowKt.asSharedFlow(this.mutableEvents);
        this.mutableMessages = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        this.messages = FlowKt.asSharedFlow(this.mutableMessages);
        // Loading starts as false, so observers first see the idle state. loading is the same
        // object, exposed under its wider type.
        this.mutableLoading = new MutableLiveData<>(Boolean.FALSE);
        this.loading = this.mutableLoading;
    }
}
