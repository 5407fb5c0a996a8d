/*
 * Leaves settings for login: it finishes the host activity first, then starts AuthActivity from
 * this fragment.
 */
package app.settings.coroutines

import android.content.Intent
import com.example.gsm.ui.auth.AuthActivity
import com.example.gsm.ui.settings.SettingsFragment

/***
 * @description: 导航收集器
 * @return {suspend(SettingsFragment) -> Unit}
 *
 */
suspend fun SettingsFragment.`SettingsNavigateCollector$1`(){
    // 结束当前 Activity，再启动 AuthActivity
    this.requireActivity().finish()

    // requireContext throws IllegalStateException if the fragment is no longer attached to a
    // context.
    val intent = Intent(this.requireContext(), AuthActivity::class.java)
    this.startActivity(intent)
}
