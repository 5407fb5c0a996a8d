/*
 * Holds the tariff screen's state across view recreation: the plans LiveData, filled once from
 * getRates, a loading flag, and two shared flows for one-off events. Purchases and top-ups run as
 * separate coroutine objects that are handed this view model, and its use cases and flows are
 * public, so those objects can reach them.
 */
package com.example.gsm.ui.tariff_plans

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.norsavel.ActivateTariffCoroutine
import app.norsavel.AddBalanceCoroutine
import com.example.domain.models.TariffPlan
import com.example.domain.repositories.Repository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import usecase.AddBalanceUseCase
import usecase.PurchaseRateUseCase

/**
 * Loads the plans once when created. Purchase results and errors go out on messages, payment
 * urls on paymentUrl.
 */
@HiltViewModel
class TariffPlansViewModel @Inject constructor(
    val app: Application,
    val activationUseCase: PurchaseRateUseCase,
    val balanceUseCase: AddBalanceUseCase,
    repository: Repository
) : ViewModel() {

    val loading = MutableLiveData(false)
    /**
     * MutableSharedFlow with no replay: a value emitted while nothing collects is dropped, not
     * kept for a later collector.
     */
    val errorMessages = MutableSharedFlow<String>()
    val balance = MutableSharedFlow<String>()
    val messages: Flow<String> = errorMessages
    val paymentUrl: Flow<String> = balance

    private val plansLive = MutableLiveData<List<TariffPlan>>()
    val plans: LiveData<List<TariffPlan>> = plansLive

    /**
     * Runs once per view model, so rotation does not reload the plans; a failure emits its
     * message, or an empty string when it has none.
     */
    init {
        viewModelScope.launch {
            loading.value = true
            repository.getRates()
                .onSuccess { plansLive.value = it }
                .onFailure { errorMessages.emit(it.message ?: "") }
            loading.value = false
        }
    }

    /**
     * Each call launches its own coroutine in viewModelScope, which is cancelled when the view
     * model is cleared.
     */
    fun buy(plan: TariffPlan) {
        viewModelScope.launch { ActivateTariffCoroutine(this@TariffPlansViewModel, plan)() }
    }

    fun addBalance(amount: Double) {
        viewModelScope.launch { AddBalanceCoroutine(this@TariffPlansViewModel, amount)() }
    }
}
