/*
 * Reads a phone number from the saved state and, if one is there, asks three use cases for its
 * carrier, region and person record. Each answer is published through its own LiveData. Only this
 * class writes the mutable fields, and the view observes the read-only ones. With no number, no
 * lookup starts and all three fields stay without a value.
 */
package com.example.gsm.ui.call_details

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.domain.models.PersonData
import com.example.domain.models.Region
import dagger.hilt.android.lifecycle.HiltViewModel
import usecase.GetCountryUseCase
import usecases.GetFaqContinuation
import usecase.GetRegionUseCase
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class CallInformationViewModel @Inject constructor(
    private val personRepository: GetFaqContinuation,
    private val numberRepository: GetCountryUseCase,
    private val countryRepository: GetRegionUseCase,

    savedStateHandle: SavedStateHandle

) : ViewModel() {

    /**
     * Written only by the init coroutine. Person, carrier and region each expose their mutable
     * twin as read-only LiveData.
     */
    private val personLive = MutableLiveData<PersonData>()
    @JvmField val person: LiveData<PersonData> = personLive

    private val carrierLive = MutableLiveData<String>()
    @JvmField val carrier: LiveData<String> = carrierLive

    private val regionLive = MutableLiveData<Region>()
    @JvmField val region: LiveData<Region> = regionLive


    init {
        // A stored value of another type is dropped from the handle.
        val phoneNumber: String? = try {
            savedStateHandle["phoneNumber"]

        } catch (e: ClassCastException) {
            savedStateHandle.remove<Any>("phoneNumber")
            null
        }

        if (phoneNumber != null) {
            // The lookups run one after another in one coroutine; a failed one leaves its value null.
            viewModelScope.launch {
                carrierLive.value = runCatching { numberRepository.getCarrier(phoneNumber) }.getOrNull()
                regionLive.value =
                    runCatching { countryRepository.getRegion("+$phoneNumber") }.getOrNull()
                personLive.value =
                    runCatching { personRepository.getPerson(phoneNumber) }.getOrNull()
            }
        }
    }
}
