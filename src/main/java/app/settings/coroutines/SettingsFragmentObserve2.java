/*
 * Wraps the fragment's SettingsFragmentObserve$2 suspend function as the scope-and-continuation
 * function a coroutine launch runs; the fragment is its only state.
 */
package app.settings.coroutines;

import com.example.gsm.ui.settings.SettingsFragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** Launch block for SettingsFragment.`SettingsFragmentObserve$2`() (SettingsFragmentObserve2.kt). */
public final class SettingsFragmentObserve2 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final SettingsFragment fragment;

    public SettingsFragmentObserve2(SettingsFragment fragment, Continuation<?> completion) {
        this.fragment = fragment;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // The continuation from the launch is handed on unchanged, and the call's result, possibly
        // the suspension marker, goes back to the coroutine machinery.
        return SettingsFragmentObserve2Kt.SettingsFragmentObserve$2(fragment, continuation);
    }
}
