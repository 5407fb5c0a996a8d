/*
 * Every action goes through submit. It runs an empty-field check that only sets a message, then
 * one coroutine that runs a call returning Result<Unit> and maps the result onto message, loading
 * and loggedIn.
 */
package com.example.gsm.ui.auth

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.gsm3.R
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import repositories.AuthRepository
import signin.GoogleSignInHelper

/** Login screen: log in, register, Google sign-in, restore password. */
@HiltViewModel
class AuthViewModel @Inject constructor(
    private val authRepository: AuthRepository,
    private val googleSignInHelper: GoogleSignInHelper,
    private val application: Application
) : ViewModel() {

    /** The text shown under the fields (an error, or the restore-password notice). */
    val message = MutableLiveData<String?>()
    /**
     * True from the start of a request until its Result has been handled.
     */
    val loading = MutableLiveData(false)
    /** True once a session is stored. */
    val loggedIn = MutableLiveData(false)

    fun login(email: String, password: String) = withFields(email, password) { authRepository.login(email, password) }

    fun register(email: String, password: String) = withFields(email, password) { authRepository.register(email, password) }

    /**
     * Google sign-in takes two steps: the helper's signIn, whose exception becomes a failed
     * Result, then the backend login, whose Result is returned.
     */
    fun loginGoogle(email: String) = submit(email.isBlank(), R.string.auth_empty_email) {
        runCatching { googleSignInHelper.signIn(email) }.fold({ authRepository.loginGoogle(it) }, { Result.failure(it) })
    }

    /**
     * session = false keeps loggedIn false, so success only shows the notice.
     */
    fun restorePassword(email: String) = submit(email.isBlank(), R.string.auth_empty_email, session = false) {
        authRepository.restorePassword(email).onSuccess { message.value = application.getString(R.string.auth_restore_sent) }
    }

    /**
     * The named argument call = call is needed because session, with its default, sits between
     * emptyMessage and call.
     */
    private fun withFields(email: String, password: String, call: suspend () -> Result<Unit>) =
        submit(email.isBlank() || password.isBlank(), R.string.auth_empty_fields, call = call)

    private fun submit(empty: Boolean, emptyMessage: Int, session: Boolean = true, call: suspend () -> Result<Unit>) {
        if (empty) {
            message.value = application.getString(emptyMessage)
            return
        }
        // Clears the previous message before the request, so an old error does not stay on screen
        // while the new request runs.
        message.value = null
        loading.value = true
        viewModelScope.launch {
            // A failure shows the exception's message, or its toString() when the message is null.
            call().onSuccess { if (session) loggedIn.value = true }
                .onFailure { message.value = it.message ?: it.toString() }
            loading.value = false
        }
    }
}
