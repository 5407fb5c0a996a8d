/*
 * Supplies two device identifiers. The first is the Settings.Secure ANDROID_ID, read through the
 * application context, with an empty string when the system returns null. The second is the
 * Firebase Cloud Messaging token from FirebaseMessaging's default instance.
 */
package app.utils

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings
import com.google.firebase.messaging.FirebaseMessaging
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class AndroidUtils @Inject constructor(@ApplicationContext private val context: Context) {
    @SuppressLint("HardwareIds")
    fun getDeviceId(): String =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""

    suspend fun getPushToken(): String = FirebaseMessaging.getInstance().getToken()
}
