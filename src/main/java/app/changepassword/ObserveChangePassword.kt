/*
 * Shows each event string from the change-password view model as a short Snackbar on the
 * fragment's root view, collecting only while the fragment is at least started.
 */
package app.changepassword

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.example.gsm.ui.change_password.ChangePasswordFragment
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.flow.collectLatest

suspend fun ChangePasswordFragment.observeChangePassword() {
  repeatOnLifecycle(Lifecycle.State.STARTED) {
    getViewModel().events.collectLatest { message ->
      Snackbar.make(binding.root, message, Snackbar.LENGTH_SHORT).show()
    }
  }
}
