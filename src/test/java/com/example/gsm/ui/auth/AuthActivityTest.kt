/*
 * Drives AuthActivity under Robolectric against a backend started fresh before each test. The
 * submit helper types into the email and password fields and clicks one of the login, register,
 * Google or restore buttons. Results are read three ways: the message text view, whether the
 * activity finished and launched MainActivity, and the session saved in the preferences reached
 * through the Hilt entry point. Calling TestBackend.login() before launch gives the app a session,
 * so the launcher skips the form.
 */
package com.example.gsm.ui.auth

import android.view.View
import android.widget.EditText
import android.widget.TextView
import backend.BackendServer
import com.example.gsm.di.DataEntryPoint
import com.example.gsm.ui.MainActivity
import com.example.gsm3.R
import com.google.android.gms.auth.api.signin.GoogleSignIn
import dagger.hilt.android.EntryPointAccessors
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
import testing.TestBackend
import testing.waitUntil

/** The launcher and the login screen against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class AuthActivityTest {
    private lateinit var server: BackendServer
    /**
     * Lazy, so the entry point is asked for its preferences only once the test application is
     * running. It is the same store the activity writes the token and email into.
     */
    private val prefs by lazy {
        EntryPointAccessors.fromApplication(RuntimeEnvironment.getApplication(), DataEntryPoint::class.java).preferences()
    }

    @Before
    fun setUp() {
        server = TestBackend.start()
    }

    /**
     * setup() runs create, start and resume, so any token check done on launch has already run
     * when this returns.
     */
    private fun launch() = Robolectric.buildActivity(AuthActivity::class.java).setup().get()

    /**
     * The password defaults to empty for the buttons that need only the email.
     */
    private fun AuthActivity.submit(button: Int, email: String, password: String = "") {
        findViewById<EditText>(R.id.etEmail).setText(email)
        findViewById<EditText>(R.id.etPassword).setText(password)
        findViewById<View>(button).performClick()
    }

    private fun AuthActivity.message() = findViewById<TextView>(R.id.tvMessage).text.toString()

    private fun AuthActivity.openedMain(): Boolean {
        // Waits for finish first, because MainActivity is started after asynchronous work. The !!
        // fails the test if nothing was started.
        waitUntil { isFinishing }
        return shadowOf(this).nextStartedActivity.component!!.className == MainActivity::class.java.name
    }

    @Test
    fun withoutTokenTheLoginScreenStays() {
        val activity = launch()
        assertFalse(activity.isFinishing)
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun withTokenMainActivityOpens() {
        TestBackend.login()
        assertTrue(launch().openedMain())
    }

    @Test
    fun emptyFieldOrWrongPasswordShowsTheErrorThenTheRightPasswordLogsIn() {
        val activity = launch()
        activity.submit(R.id.btnLogin, "user@example.com")
        // The empty-field error is read with no wait, so that check happens inside the click
        // handler itself.
        assertEquals(activity.getString(R.string.auth_empty_fields), activity.message())
        activity.submit(R.id.btnLogin, "user@example.com", "wrong")
        // A message alone could appear before the request ends; the login button being enabled
        // again marks the failed attempt as finished.
        waitUntil { activity.message().isNotEmpty() && activity.findViewById<View>(R.id.btnLogin).isEnabled }
        assertFalse(activity.isFinishing)
        assertFalse(prefs.hasToken())
        activity.submit(R.id.btnLogin, "user@example.com", "secret123")
        assertTrue(activity.openedMain())
        assertTrue(prefs.hasToken())
    }

    @Test
    fun registerStoresTheSession() {
        launch().apply { submit(R.id.btnRegister, "new@example.com", "newpass1") }.openedMain()
        assertEquals("new@example.com", prefs.email)
        // The stored call count must equal what the server reports for the new account, so
        // registration copies the server's remaining requests into the preferences.
        assertEquals(server.requestsLeft("new@example.com"), prefs.callsCount)
    }

    @Test
    fun googleSignInLogsInWithTheTypedAccount() {
        assertTrue(launch().apply { submit(R.id.btnGoogle, "google.user@example.com") }.openedMain())
        // The typed email becomes the last signed-in Google account as well as the app's session.
        assertEquals("google.user@example.com", GoogleSignIn.getLastSignedInAccount(RuntimeEnvironment.getApplication())!!.email)
        assertTrue(prefs.hasToken())
    }

    @Test
    fun restorePasswordShowsTheNotice() {
        val activity = launch()
        activity.submit(R.id.btnRestorePassword, "user@example.com")
        // The restore notice is awaited rather than read at once, and the screen stays open
        // afterwards.
        waitUntil { activity.message() == activity.getString(R.string.auth_restore_sent) }
        assertFalse(activity.isFinishing)
    }
}
