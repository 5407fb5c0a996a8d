/*
 * Runs the stateFlow error collector inside a block given to z.a with this fragment.
 */
package app.settings.coroutines

import androidx.lifecycle.z
import com.example.gsm.ui.settings.SettingsFragment

suspend fun SettingsFragment.`SettingsFragmentObserve$2`(){

    z.a(this) {
        `SettingsFragmentErrorCollector`()
    }
}
