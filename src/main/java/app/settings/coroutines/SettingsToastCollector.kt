package app.settings.coroutines

import android.widget.Toast
import com.example.gsm.ui.settings.SettingsFragment

/***
 * @description: 收集到的错误用于显示toast
 * @param {String} it: 错误信息
 * @return {suspend(String) -> Unit}
 */
suspend fun SettingsFragment.`SettingsToastCollector`(it:String){
    // requireContext throws IllegalStateException if the fragment is detached when a message
    // arrives.
    Toast.makeText(this@SettingsToastCollector.requireContext(), it, Toast.LENGTH_SHORT ).show()

}
