/*
 * Runs the eventFlow collector inside a block given to z.a with this fragment.
 */
package app.settings.coroutines

import androidx.lifecycle.z
import com.example.gsm.ui.settings.SettingsFragment

suspend fun SettingsFragment.`SettingsFragmentObserve$1` (){

        // 事件
        z.a(this) {
            `SettingsObserveCollector$1`()
        }
}
