/*
 * Navigates up each time the change-password view model emits on its messages flow, which happens
 * after a successful change, collecting only while started.
 */
package app.changepassword

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.example.gsm.ui.change_password.ChangePasswordFragment
import kotlinx.coroutines.flow.collectLatest

suspend fun ChangePasswordFragment.observeChangePasswordErrors() {
  repeatOnLifecycle(Lifecycle.State.STARTED) {
    getViewModel().messages.collectLatest {
      findNavController().navigateUp()
    }
  }
}
