/*
 * Holds the state behind the contact form: five screenshot slots that start empty, a sending flag
 * that starts false, the slot a pending pick or removal targets, and two shared flows. The
 * fragment sets selectedSlot and then calls setScreenshot, which writes into the matching slot and
 * clears the selection. Because of that reset, the slot number has to be set again before each
 * call.
 */
package com.example.gsm.ui.support;

import android.net.Uri;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.u_2;

import javax.inject.Inject;

import dagger.hilt.android.lifecycle.HiltViewModel;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

import usecase.GetRegionUseCase;

@HiltViewModel
public final class WriteUsViewModel extends ViewModel {

    @Inject
    public WriteUsViewModel(GetRegionUseCase interactor) {
        this.repository = interactor;
        // Each slot exposes the same object twice: the typed source is what setScreenshot writes
        // to, and the untyped Live field is what the fragment observes.
        this.slot1Source = new u_2<>(null);
        this.slot1Live = this.slot1Source;
        this.slot2Source = new u_2<>(null);
        this.slot2Live = this.slot2Source;
        this.slot3Source = new u_2<>(null);
        this.slot3Live = this.slot3Source;
        this.slot4Source = new u_2<>(null);
        this.slot4Live = this.slot4Source;
        this.slot5Source = new u_2<>(null);
        this.slot5Live = this.slot5Source;
        this.sendingState = new u_2<>(Boolean.FALSE);
        this.sendingStateLive = this.sendingState;
        // With no replay and no extra buffer, emit suspends until collectors take each value, and
        // a collector that subscribes later never sees earlier emissions; the same holds for
        // resultChannel.
        this.pendingChannel = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        this.pendingFlow = FlowKt.asSharedFlow(this.pendingChannel);
        this.resultChannel = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        this.resultFlow = FlowKt.asSharedFlow(this.resultChannel);
    }

    // Stores the picked (or cleared) image in the currently selected slot, then resets the selection
    public final void setScreenshot(Uri uri) {
        // Example: selectedSlot 2 with a uri writes it into slot2Source; selectedSlot 0 or any
        // value outside 1 to 5 matches no case and writes nothing.
        int cur = this.selectedSlot;
        u_2<Uri> target;
        switch(cur) {
            case 1: {
                target = this.slot1Source;
                target.j(uri);
                break;
            }
            case 2: {
                target = this.slot2Source;
                target.j(uri);
                break;
            }
            case 3: {
                target = this.slot3Source;
                target.j(uri);
                break;
            }
            case 4: {
                target = this.slot4Source;
                target.j(uri);
                break;
            }
            case 5: {
                target = this.slot5Source;
                target.j(uri);
            }

        }

        // Resetting to 0 means a repeated call without choosing a slot again changes nothing.
        this.selectedSlot = 0;
    }

    /**
     * Written by WriteUsFragment.onClick before a pick or a removal; 0 means no slot is selected.
     */
    public int selectedSlot;
    public final GetRegionUseCase repository;
    public final u_2<Uri> slot1Source;
    public final u_2 slot1Live;
    public final u_2<Uri> slot2Source;
    public final u_2 slot2Live;
    public final u_2<Uri> slot3Source;
    public final u_2 slot3Live;
    public final u_2<Uri> slot4Source;
    public final u_2 slot4Live;
    public final u_2<Uri> slot5Source;
    public final u_2 slot5Live;
    public final u_2<Boolean> sendingState;
    public final u_2 sendingStateLive;
    public final MutableSharedFlow<String> pendingChannel;
    public final SharedFlow<String> pendingFlow;
    public final MutableSharedFlow<kotlin.Unit> resultChannel;
    public final SharedFlow resultFlow;
}
