package app.settings.coroutines

import com.example.gsm.ui.settings.SettingsViewModel

/***
 * @description: 退出登录 ViewModel.
 * 调用 Repository 的 logout 方法。
 * 根据结果，通过 `events` 发射成功事件，或通过 `state` 发射错误信息。
 * @return {suspend(SettingsViewModel) -> Unit}
 */
suspend fun SettingsViewModel.`SettingsViewModel$logout$1` (){
        val result = repository.logout()
        // A failed Result always holds an exception, so the !! below cannot throw; a null message
        // becomes an empty string.
        if (result.isSuccess) {
            // 通过 events 发射事件，通知UI导航
            events.emit(Unit)

        } else {
            // 获取底层异常，并提供一个安全的默认值
            val exception = result.exceptionOrNull()!!
            // 通过 state 发射错误更新，安全地获取异常信息
            state.emit(exception.message ?: "")
        }

}
