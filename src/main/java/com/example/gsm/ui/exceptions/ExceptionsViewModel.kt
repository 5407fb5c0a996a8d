/*
 * Keeps a StateFlow of phone-number exceptions in step with preferences. The list is loaded once
 * at creation and reloaded whenever the exceptions key changes. Edits go through
 * ExceptionsManager, which writes to the same preferences, so the view model learns of them only
 * through its registered listener. That listener is removed in onCleared.
 */
package com.example.gsm.ui.exceptions

import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import app.prefs.AppPreferences
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class ExceptionsViewModel @Inject constructor(
    @ApplicationContext context: Context,
    private val sharedPrefs: AppPreferences
) : ViewModel(), SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * Starts empty, so collectors see an empty list until the first load finishes.
     */
    private val exceptionsState = MutableStateFlow<List<String>>(listOf())
    val exceptions = exceptionsState.asStateFlow()

    @JvmField
    val exceptionsManager = ExceptionsManager(sharedPrefs)

    init {
        viewModelScope.launch {
            exceptionsState.value = sharedPrefs.getPhoneNumberExceptions().toList()
        }
        sharedPrefs.registerPreferenceListener(this)
    }

    /**
     * Unregistering here stops preference changes from reaching a cleared view model.
     */
    override fun onCleared() {
        sharedPrefs.unregisterPreferenceListener(this)
    }

    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
        // Changes to any other key are ignored.
        if (key == "phone_numbers_exceptions") {
            viewModelScope.launch {
                exceptionsState.value = sharedPrefs.getPhoneNumberExceptions().toList()
            }
        }
    }
}

/** Edits the exceptions list in preferences; the view model's preference listener then reloads it. */
class ExceptionsManager(private val sharedPrefs: AppPreferences) {
    /** A number picked from the list is removed. */
    fun handlePhoneNumberSelected(phone: String) = sharedPrefs.removePhoneNumberException(phone)

    /** A typed number is added. */
    fun onPhoneNumberAdded(phone: String) = sharedPrefs.addPhoneNumberException(phone)
}
