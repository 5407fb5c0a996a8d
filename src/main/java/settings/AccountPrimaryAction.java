/*
 * A Kotlin function that, when invoked for a click, navigates from the settings screen to the
 * change-password screen and answers Unit.
 */
package settings;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.example.gsm.ui.settings.SettingsFragment;
import com.example.gsm3.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** "Change password" on the account row: opens the change-password screen. */
public final class AccountPrimaryAction implements Function1<View, Unit> {
    private final SettingsFragment fragment;

    public AccountPrimaryAction(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(View view) {
        // findNavController throws IllegalStateException when the fragment has no NavController,
        // and navigate throws if the current destination lacks this action, so this must run while
        // settings is the current destination.
        NavHostFragment.findNavController(fragment).navigate(R.id.action_settingsFragment_to_changePasswordFragment);
        return Unit.INSTANCE;
    }
}
