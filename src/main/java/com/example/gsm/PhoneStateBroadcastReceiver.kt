/*
 * Decides, from the phone's call broadcasts, when to show or close the floating call window.
 * Outgoing-call and ringing broadcasts pass the number through preference checks. A number that
 * passes is stored in preferences as the current call phone, and the FloatingWindow service is
 * started with that number and a direction flag. An excepted number is instead handed to the use
 * case with EXCEPTION status on a background coroutine. The idle state clears the stored number
 * and stops the service, while off-hook stops it only when a preference equals 2.
 */
package com.example.gsm

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import android.telephony.TelephonyManager
import androidx.core.content.ContextCompat
import com.example.domain.models.PersonDataStatus
import com.example.gsm.services.FloatingWindow
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.logging.Logging
import app.prefs.AppPreferences
import usecase.GetCountryUseCase

/**
 * Hilt generates the Hilt_PhoneStateBroadcastReceiver base, whose onReceive performs the field
 * injection, so sharedPrefs and the use case are usable only after super.onReceive has run.
 */
@AndroidEntryPoint(BroadcastReceiver::class)
class PhoneStateBroadcastReceiver : Hilt_PhoneStateBroadcastReceiver() {
    @Inject lateinit var sharedPrefs: AppPreferences

    @Inject lateinit var saveEmptyPersonDataUseCase: GetCountryUseCase

    companion object {

        /**
         * The extras are keyed "PHONE_NUMBER" and "INCOMING" (true from ringing, false from
         * outgoing), so FloatingWindow must read these exact keys. From Android 8.0 a
         * foreground-service start is needed from the background, and it obliges the service to
         * call startForeground promptly.
         */
        fun startFloatingWindow(context: Context, phoneNumber: String, incoming: Boolean) {
            val serviceIntent = Intent(context, FloatingWindow::class.java).apply {
                putExtra("PHONE_NUMBER", phoneNumber)
                putExtra("INCOMING", incoming)
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                ContextCompat.startForegroundService(context, serviceIntent)
            } else {
                context.startService(serviceIntent)
            }
        }

        /**
         * The service is matched by class alone, so no extras are needed, and stopping a service
         * that is not running has no effect.
         */
        fun stopFloatingWindow(context: Context) {
            val serviceIntent = Intent(context, FloatingWindow::class.java)
            context.stopService(serviceIntent)
        }
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        super.onReceive(context, intent)
        // This return comes after super.onReceive, so injection has already happened even when the
        // broadcast is discarded.
        if (context == null || intent == null) return

        when (intent.action) {
            Intent.ACTION_NEW_OUTGOING_CALL -> {
                // orEmpty turns a missing extra into "", so the checks below run on an empty
                // string rather than null.
                var callPhone = intent.getStringExtra(Intent.EXTRA_PHONE_NUMBER).orEmpty()
                // A dialled code such as "*100#" contains "*" and is skipped outright: it gets no
                // window, no use-case call and no log line.
                if (!callPhone.contains("*") && sharedPrefs.isCallTypeTwoOrThree()) {
                    if (sharedPrefs.isNotInPhoneExceptions(callPhone)) {
                        // The number is saved first because later state-change broadcasts log it
                        // and the idle branch clears it. The window then gets the value read back
                        // from prefs, or "" if that read returns null.
                        sharedPrefs.setCallPhone(callPhone)
                        startFloatingWindow(context, sharedPrefs.getCallPhone() ?: "", false)
                    } else {
                        // The use case runs in a new IO scope, so onReceive returns without
                        // waiting for it.
                        CoroutineScope(Dispatchers.IO + Job()).launch {
                            saveEmptyPersonDataUseCase.execute(callPhone, PersonDataStatus.EXCEPTION)
                        }
                    }
                    Logging.broadcaster.log("PhoneStateBroadcastReceiver - OUTGOING CALL $callPhone")
                }
            }

            TelephonyManager.ACTION_PHONE_STATE_CHANGED -> {
                // A missing state yields null, which matches no branch below, so nothing happens.
                val state = intent.getStringExtra(TelephonyManager.EXTRA_STATE)
                Logging.broadcaster.log("PhoneStateBroadcastReceiver - state=$state, callPhone=${sharedPrefs.getCallPhone()}")
                when (state) {
                    TelephonyManager.EXTRA_STATE_IDLE -> {
                        sharedPrefs.setCallPhone(null)
                        stopFloatingWindow(context)
                    }

                    TelephonyManager.EXTRA_STATE_RINGING -> {
                        // If the incoming number is absent or blank, the condition below fails and
                        // neither the window nor the use case is touched.
                        val callPhone = intent.getStringExtra(TelephonyManager.EXTRA_INCOMING_NUMBER)
                        Logging.broadcaster.log("PhoneStateBroadcastReceiver - EXTRA_STATE_RINGING, callPhone in extra $callPhone")

                        if (!callPhone.isNullOrBlank() && sharedPrefs.isCallTypeOneOrThree()) {
                            if (sharedPrefs.isNotInPhoneExceptions(callPhone)) {
                                sharedPrefs.setCallPhone(callPhone)
                                startFloatingWindow(context, callPhone, true)
                            } else {
                                CoroutineScope(Dispatchers.IO + Job()).launch {
                                    saveEmptyPersonDataUseCase.execute(callPhone, PersonDataStatus.EXCEPTION)
                                }
                            }
                            Logging.broadcaster.log("PhoneStateBroadcastReceiver - EXTRA_STATE_RINGING, callPhone=$callPhone")
                        }
                    }

                    TelephonyManager.EXTRA_STATE_OFFHOOK -> {
                        // Only the value 2 closes the window when a call goes off-hook; with any
                        // other value the window stays until the idle state arrives.
                        if (sharedPrefs.getCloseFloatingWindow() == 2) stopFloatingWindow(context)
                    }
                }
            }
        }
    }
}
