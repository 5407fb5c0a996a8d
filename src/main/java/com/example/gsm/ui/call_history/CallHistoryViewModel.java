package com.example.gsm.ui.call_history;

import androidx.lifecycle.ViewModel;

import app.usecase.GetRegionUseCase;

import e5.a_2;

import i9.o1_2;
import i9.z;

import javax.inject.Inject;

import k9.e_2;
import k9.f_2;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.ReadonlyStateFlow;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StartedWhileSubscribed;
import kotlinx.coroutines.flow.StateFlowImpl;
import kotlinx.coroutines.flow.m_2;
import kotlinx.coroutines.flow.x;

import r8.n;

import t8.g_2;

/**
 * Shares the repository's list as a state flow, starting from a fixed initial value until the
 * upstream emits.
 */
public final class CallHistoryViewModel extends ViewModel {
    public final ReadonlyStateFlow stateFlow;

    @Inject
    public CallHistoryViewModel(GetRegionUseCase getRegionUseCase) {
        Flow upstream = getRegionUseCase.repository.getAll();
        z viewModelScope = a_2.v(this);
        // Keeps the upstream collected for 5 seconds after the last subscriber leaves, so a brief
        // gap does not restart it. The cached value never expires.
        StartedWhileSubscribed started = new StartedWhileSubscribed(5000L, Long.MAX_VALUE);
        n emptyList = n.n;
        f_2.j.getClass();
        f_2.a_2 channelDefaults = f_2.a_2.a;
        boolean isChannelFlow = upstream instanceof l9.f_2;
        e_2 overflow = e_2.SUSPEND;
        x sharingConfig;
        // Reuse a channel flow's own upstream and context when it can be fused.
        buildConfig: {
            if (isChannelFlow) {
                l9.f_2 channelFlow = (l9.f_2) upstream;
                Flow fusedUpstream = channelFlow.g();
                if (fusedUpstream != null) {
                    int capacity = channelFlow.o;
                    if (capacity == -3 || capacity == -2 || capacity == 0) {
                        e_2 bufferOverflow = channelFlow.p;
                    }
                    t8.f_2 context = channelFlow.n;
                    sharingConfig = new x<>(context, fusedUpstream);
                    break buildConfig;
                }
            }
            g_2 emptyContext = g_2.n;
            sharingConfig = new x<>(emptyContext, upstream);
        }
        // Starts with the same value that sharing is given as its initial value.
        StateFlowImpl state = new StateFlowImpl<>(emptyList);
        Flow sharedUpstream = sharingConfig.a;
        int start = a9.k_2.a(started, SharingStarted.Companion.a) ? 1 : 4;
        m_2 sharing = new m_2(started, sharedUpstream, state, emptyList, null);
        o1_2 job = i9.b0_2.d(viewModelScope, sharingConfig.b, start, sharing);
        // Exposed read-only, paired with the job that runs the sharing.
        stateFlow = new ReadonlyStateFlow<>(state, job);
    }
}
