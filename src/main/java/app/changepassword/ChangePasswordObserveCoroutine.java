/*
 * Turns the fragment's observeChangePassword suspend function into the two-argument block that a
 * coroutine launch runs, holding just the fragment.
 */
package app.changepassword;

import com.example.gsm.ui.change_password.ChangePasswordFragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** Launch block for ChangePasswordFragment.observeChangePassword() (ObserveChangePassword.kt): messages as Snackbars. */
public final class ChangePasswordObserveCoroutine implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final ChangePasswordFragment fragment;

    public ChangePasswordObserveCoroutine(ChangePasswordFragment fragment, Continuation<?> completion) {
        this.fragment = fragment;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // The launching continuation is threaded through, so a suspended observer hands back the
        // suspension marker and resumes later.
        return ObserveChangePasswordKt.observeChangePassword(fragment, continuation);
    }
}
