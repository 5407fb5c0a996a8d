/*
 * Adapts the fragment's SettingsFragmentObserve$1 suspend function into the two-argument function
 * a coroutine launch accepts, keeping only the fragment.
 */
package app.settings.coroutines;

import com.example.gsm.ui.settings.SettingsFragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** Launch block for SettingsFragment.`SettingsFragmentObserve$1`() (SettingsFragmentObserve1.kt). */
public final class SettingsFragmentObserve1 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final SettingsFragment fragment;

    public SettingsFragmentObserve1(SettingsFragment fragment, Continuation<?> completion) {
        this.fragment = fragment;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // Passes the launching continuation through, so the returned value may be the suspension
        // marker, and the block resumes when that function completes.
        return SettingsFragmentObserve1Kt.SettingsFragmentObserve$1(fragment, continuation);
    }
}
