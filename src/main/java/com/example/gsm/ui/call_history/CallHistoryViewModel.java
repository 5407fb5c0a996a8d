/*
 * Exposes stored call records as a StateFlow of PersonData lists. It takes the repository's getAll
 * flow from the injected use case and shares it in the ViewModel's scope.
 */
package com.example.gsm.ui.call_history;

import androidx.lifecycle.ViewModel;

import usecase.GetRegionUseCase;

import androidx.lifecycle.ViewModelKt;

import com.example.domain.models.PersonData;

import dagger.hilt.android.lifecycle.HiltViewModel;

import java.util.List;

import javax.inject.Inject;

import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;

@HiltViewModel
public final class CallHistoryViewModel extends ViewModel {
    public final StateFlow<List<PersonData>> stateFlow;

    @Inject
    public CallHistoryViewModel(GetRegionUseCase getRegionUseCase) {
        Flow upstream = getRegionUseCase.repository.getAll();
        // The flow starts as an empty list. Upstream collection stops 5000 ms after the last
        // subscriber leaves, so a brief gap keeps it running. Long.MAX_VALUE keeps the last value
        // cached for new subscribers.
        stateFlow = FlowKt.stateIn(upstream, ViewModelKt.getViewModelScope(this), SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), CollectionsKt.emptyList());
    }
}
