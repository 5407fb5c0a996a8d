/*
 * Starts a logout from a click: invoke takes the settings view model and launches the logout body
 * in that view model's scope, then returns at once. The returned Job is not kept, so nothing here
 * can cancel the logout.
 */
package settings;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import app.settings.coroutines.SettingsViewModelLogoutKt;
import com.example.gsm.ui.settings.SettingsFragment;
import com.example.gsm.ui.settings.SettingsViewModel;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * "Logout" on the account row: logs out in the view model's scope. The outcome comes back on the
 * view model's events (open the login screen) or state (a message).
 */
public final class AccountSecondaryAction implements Function1<View, Unit> {
    private final SettingsFragment fragment;

    public AccountSecondaryAction(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(View view) {
        // viewModel is a Lazy, so getValue creates the view model on first use.
        SettingsViewModel viewModel = (SettingsViewModel) fragment.viewModel.getValue();
        // viewModelScope outlives the fragment's view, so the logout continues through a rotation
        // and is cancelled only when the view model is cleared. With CoroutineStart.DEFAULT and an
        // empty context, the body runs on the scope's own dispatcher, which for viewModelScope is
        // the main one.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> SettingsViewModelLogoutKt.SettingsViewModel$logout$1(viewModel, continuation));
        return Unit.INSTANCE;
    }
}
