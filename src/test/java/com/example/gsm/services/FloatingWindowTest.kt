/*
 * Drives FloatingWindow through real phone-state broadcasts: phoneState sends one and idles the
 * main looper so PhoneStateBroadcastReceiver runs, ring takes the service intent the receiver
 * started and starts the service with it, and cached reads the stored person entry through the
 * receiver's own repository. The tests cover a full lookup, an excepted number, closing on idle
 * with the position kept, a second call as a new page, adding an exception, and an invalid number.
 */
package com.example.gsm.services

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Looper
import android.telephony.TelephonyManager
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import app.prefs.SharedPreferencesStore
import com.example.domain.models.PersonDataStatus
import androidx.core.graphics.ColorUtils
import com.example.gsm.PhoneStateBroadcastReceiver
import com.example.gsm3.R
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import testing.TestBackend
import testing.waitFor

/** Calls as Android delivers them: phone-state broadcast -> manifest receiver -> FloatingWindow service. */
@RunWith(RobolectricTestRunner::class)
class FloatingWindowTest {
    private val number = "+79161234567"
    private lateinit var app: Application

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication()
        TestBackend.start()
        TestBackend.login()
    }


    private fun phoneState(state: String, number: String? = null) {
        app.sendBroadcast(Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
            .putExtra(TelephonyManager.EXTRA_STATE, state)
            .putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, number))
        // Broadcasts are delivered on the main looper, so idling it makes the receiver run before
        // this returns.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Rings [number] and starts (or, with [window], restarts) the service the receiver asked for. */
    private fun ring(number: String, window: ServiceController<FloatingWindow>? = null): ServiceController<FloatingWindow> {
        phoneState(TelephonyManager.EXTRA_STATE_RINGING, number)
        // nextStartedService takes the intent out of Robolectric's queue, so each ring consumes
        // exactly one start.
        val intent = shadowOf(app).nextStartedService
        assertEquals(FloatingWindow::class.java.name, intent.component!!.className)
        // Passing window feeds the new intent to the same running service, as a second ring does;
        // otherwise a new service is created.
        val controller = window?.withIntent(intent) ?: Robolectric.buildService(FloatingWindow::class.java, intent).create()
        // Flags 0 and start id 1; the returned controller gives access to the started service.
        return controller.startCommand(0, 1)
    }

    /**
     * single() fails the test unless exactly one such receiver is registered.
     */
    private fun receiver() = shadowOf(app).registeredReceivers
        .map { it.broadcastReceiver }.filterIsInstance<PhoneStateBroadcastReceiver>().single()

    /**
     * Reads through the repository the receiver was injected with, so no separate repository has
     * to be built.
     */
    private fun cached(phone: String) =
        runBlocking { receiver().saveEmptyPersonDataUseCase.repository.getLocalInfoByPhoneNumber(phone) }

    @Test
    fun incomingCallShowsNumberRegionAndPerson() {
        val window = ring(number).get()
        // started in the foreground, as the special-use type the manifest declares for Android 14+
        assertEquals(1, shadowOf(window).lastForegroundNotificationId)
        assertEquals(ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE,
            app.packageManager.getServiceInfo(ComponentName(app, FloatingWindow::class.java), 0).foregroundServiceType)
        // the default theme 1: the add-exception text stands apart from its button
        assertTrue(ColorUtils.calculateContrast(window.binding.btnAddException.currentTextColor,
            window.binding.btnAddException.backgroundTintList!!.defaultColor) >= 3.0)
        val card = window.binding.call1
        // The person lookup finishes asynchronously, so the test waits for name1 before checking
        // the rest.
        waitFor("person shown") { card.name1.text.toString() == "Ivanov Ivan Ivanovich, 1980-05-01" }
        assertEquals(number, card.phoneNumber.text.toString())
        assertEquals("Russia", card.country.text.toString())
        assertEquals("MTS", card.operator.text.toString())
        assertEquals("Moscow and Moscow region", card.region.text.toString())
        assertEquals("Ivanova Maria, 1985-07-12", card.name2.text.toString())
        assertEquals("debtor, taxi, delivery", card.tags.text.toString())
        assertTrue(card.jobs.text.toString().startsWith("Driver — Ivanov Ivan Ivanovich"))
        // The progress bar is hidden once data arrives, and the cache entry for the number is
        // marked HAS_DATA.
        assertEquals(View.GONE, card.progressBar.visibility)
        assertEquals(PersonDataStatus.HAS_DATA, cached(number)?.personDataStatus)
    }

    @Test
    fun exceptedNumberOpensNoWindowAndIsRecordedAsException() {
        SharedPreferencesStore(app).addPhoneNumberException(number)
        // An excepted number must not start the service; the EXCEPTION entry is written in the
        // background, hence the waitFor.
        phoneState(TelephonyManager.EXTRA_STATE_RINGING, number)
        assertNull(shadowOf(app).nextStartedService)
        waitFor("EXCEPTION entry") { cached(number)?.personDataStatus == PersonDataStatus.EXCEPTION }
    }

    @Test
    fun idleClosesWindowAndKeepsItsPosition() {
        // a preset size ("2") must not overwrite the stored custom size
        SharedPreferencesStore(app).apply { floatingWindowSize = "2"; floatingWindowWidth = 300 }
        val window = ring(number)
        val root = window.get().binding.root
        val handle = window.get().binding.handler
        for ((action, x) in listOf(MotionEvent.ACTION_DOWN to 100f, MotionEvent.ACTION_MOVE to 140f))
            handle.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, 100f, 0))
        // dragged 40 px from the centre, still measured from the centre
        assertEquals(40, window.get().floatWindowLayoutUpdateParam.x)
        assertEquals(Gravity.CENTER, window.get().floatWindowLayoutUpdateParam.gravity)
        // Idle asks the service to stop; destroy then runs its teardown, which detaches the
        // window, cancels its scope, clears the stored call number and saves the position and the
        // custom width.
        phoneState(TelephonyManager.EXTRA_STATE_IDLE)
        assertEquals(FloatingWindow::class.java.name, shadowOf(app).nextStoppedService.component!!.className)
        window.destroy()
        assertNull(root.parent)
        assertTrue(window.get().coroutineContext.job.isCancelled)
        assertNull(SharedPreferencesStore(app).callPhone)
        assertEquals(40, SharedPreferencesStore(app).floatingWindowX)
        assertEquals(300, SharedPreferencesStore(app).floatingWindowWidth)
    }

    @Test
    fun secondCallAddsPageAndNextShowsIt() {
        val window = ring(number)
        // A second ring while the first window is up goes to the same service instance.
        ring("+79031112233", window)
        val binding = window.get().binding
        assertEquals(View.VISIBLE, binding.btnNext.visibility)
        binding.btnNext.performClick()
        val pages = (0 until binding.linearLayout.childCount).map { binding.linearLayout.getChildAt(it) }
        // After Next only the second page, the new call, is visible; Next hides on the last page
        // and Prev appears.
        assertEquals(listOf(View.GONE, View.VISIBLE), pages.map { it.visibility })
        assertEquals("+79031112233", pages[1].findViewById<android.widget.TextView>(R.id.phoneNumber).text.toString())
        assertEquals(View.GONE, binding.btnNext.visibility)
        assertEquals(View.VISIBLE, binding.btnPrev.visibility)
    }

    @Test
    fun addExceptionStoresNumber() {
        val binding = ring(number).get().binding
        binding.btnAddException.performClick()
        // The button stores the number in the exception list and then hides itself.
        assertFalse(SharedPreferencesStore(app).isNotInPhoneExceptions(number))
        assertEquals(View.GONE, binding.btnAddException.visibility)
    }

    @Test
    fun invalidNumberShowsItsMessageAndIsMarkedNoData() {
        // "12345" is rejected as a number: name1 shows the invalid-format message and the cache
        // marks the number NO_DATA.
        val card = ring("12345").get().binding.call1
        val message = app.getString(R.string.invalid_phone_format)
        waitFor("error shown") { card.name1.text.toString() == message }
        waitFor("NO_DATA entry") { cached("12345")?.personDataStatus == PersonDataStatus.NO_DATA }
    }
}
