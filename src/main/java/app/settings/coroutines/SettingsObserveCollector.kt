/*
 * Hands eventFlow to p_2.m with a block that calls the navigate collector, which finishes this
 * activity and opens AuthActivity.
 */
package app.settings.coroutines

import androidx.activity.p_2
import com.example.gsm.ui.settings.SettingsFragment
import com.example.gsm.ui.settings.SettingsViewModel

suspend fun SettingsFragment.`SettingsObserveCollector$1`(){



    // 收集 eventFlow 中的事件，每个事件都触发导航
    p_2.m((viewModel.value as SettingsViewModel).eventFlow) {
        `SettingsNavigateCollector$1`()
    }

}
