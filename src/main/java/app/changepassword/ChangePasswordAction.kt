/*
 * Checks that both password entries match, asks the user repository to change the password, and
 * reports the outcome as event strings, signalling success on messages.
 */
package app.changepassword

import com.example.gsm.ui.change_password.ChangePasswordViewModel
import com.example.gsm3.R

suspend fun ChangePasswordViewModel.changePassword(
  newPassword: String,
  retypeNewPassword: String,
  email: String
) {
  if (newPassword != retypeNewPassword) {
    mutableEvents.emit(
      application.getString(R.string.password_and_confirm_password_are_not_equal)
    )
    return
  }

  // Every exit after this point clears loading.
  mutableLoading.value = true
  val result = userRepository.changePassword(email, newPassword)
  if (result.isFailure) {
    val message = result.exceptionOrNull()!!.message ?: ""
    mutableEvents.emit(message)
    mutableLoading.value = false
    return
  }

  mutableEvents.emit(application.getString(R.string.password_has_been_changed))
  // Emitted only on success; the fragment then navigates up.
  mutableMessages.emit(Unit)
  mutableLoading.value = false
}
