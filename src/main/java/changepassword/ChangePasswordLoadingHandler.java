/*
 * A Kotlin (Boolean) -> Unit written in Java, so it can be passed to code that expects a loading
 * callback; each call reads the fragment's binding afresh and toggles two views together.
 */
package changepassword;

import android.view.View;

import com.example.gsm.ui.change_password.ChangePasswordFragment;
import com.example.gsm3.databinding.ChangePasswordBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** While the change is sent: shows the progress bar and disables the button. */
public final class ChangePasswordLoadingHandler implements Function1<Boolean, Unit> {
    private final ChangePasswordFragment fragment;

    public ChangePasswordLoadingHandler(ChangePasswordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Boolean loading) {
        ChangePasswordBinding binding = fragment.binding;
        // GONE rather than INVISIBLE frees the bar's space when idle; disabling the button in the
        // same call stops a second change from being sent while one is pending.
        binding.progressBar.setVisibility(loading ? View.VISIBLE : View.GONE);
        binding.btnChangePassword.setEnabled(!loading);
        return Unit.INSTANCE;
    }
}
