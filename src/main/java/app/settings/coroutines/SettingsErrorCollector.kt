/*
 * Hands the view model's stateFlow to p_2.m with a block that shows a short toast of the given
 * string.
 */
package app.settings.coroutines

import androidx.activity.p_2
import com.example.gsm.ui.settings.SettingsFragment
import com.example.gsm.ui.settings.SettingsViewModel

/***
 * @description: 捕获错误时用于显示toast 的收集器
 * @return {suspend(SettingsFragment) -> Unit}
 *
 */
suspend fun SettingsFragment.`SettingsFragmentErrorCollector`() {
    // The cast throws ClassCastException if viewModel.value is any other type.
    p_2.m((viewModel.value as SettingsViewModel).stateFlow) {
        `SettingsToastCollector`(it)
    }

}
