/*
 * Holds the three password strings and the view model. When launched as a coroutine block, it
 * passes them to the top-level changePassword function together with the launching continuation.
 */
package app.changepassword;

import com.example.gsm.ui.change_password.ChangePasswordViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** Launch block for ChangePasswordViewModel.changePassword(new, repeated, old) (ChangePasswordAction.kt). */
public final class ChangePasswordAction implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final String newPassword;
    private final String confirmPassword;
    private final ChangePasswordViewModel viewModel;
    private final String oldPassword;

    /**
     * The constructor takes new, confirm, view model, old, but invoke passes new, confirm, old;
     * keep both orders matched when changing either one.
     */
    public ChangePasswordAction(String newPassword, String confirmPassword, ChangePasswordViewModel viewModel,
            String oldPassword, Continuation<?> completion) {
        this.newPassword = newPassword;
        this.confirmPassword = confirmPassword;
        this.viewModel = viewModel;
        this.oldPassword = oldPassword;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // Returns whatever changePassword returns, which may be the suspension marker while the
        // change is still in progress.
        return ChangePasswordActionKt.changePassword(viewModel, newPassword, confirmPassword, oldPassword, continuation);
    }
}
