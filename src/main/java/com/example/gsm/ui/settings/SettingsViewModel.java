/*
 * Holds a settings repository and two shared flows, one of Unit events and one of String values.
 * Each flow is exposed through asSharedFlow as a read-only view, so code holding only eventFlow or
 * stateFlow cannot emit.
 */
package com.example.gsm.ui.settings;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.lifecycle.HiltViewModel;

import javax.inject.Inject;

import k3.SettingsRepository;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlin.Unit;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

@HiltViewModel
public final class SettingsViewModel extends ViewModel {

    public final SettingsRepository repository;

    public final MutableSharedFlow events;
    public final SharedFlow<Unit> eventFlow;

    public final MutableSharedFlow state;
    public final SharedFlow<String> stateFlow;

    @Inject
    public SettingsViewModel(SettingsRepository repository) {
        this.repository = repository;

        // There is no replay and no extra buffer. A value emitted while nobody collects is
        // dropped, otherwise emit suspends until every collector has received it, and late
        // collectors never see earlier values.
        this.events = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        this.eventFlow = FlowKt.asSharedFlow(this.events);

        this.state = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        this.stateFlow = FlowKt.asSharedFlow(this.state);

    }
}
