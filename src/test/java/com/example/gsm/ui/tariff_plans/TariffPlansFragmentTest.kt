/*
 * Robolectric UI tests of the tariff plans screen, run against the local BackendServer on port
 * 8089. setUp reloads the server's data and signs in. onPlans then opens the screen through the
 * menu's navigation action and waits for the two plan rows the app fetches. Each test clicks, then
 * checks the toast text, the saved preferences, the navigation destination and the server's own
 * counters.
 */
package com.example.gsm.ui.tariff_plans

import android.content.Context
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.navigation.NavController
import backend.BackendServer
import androidx.navigation.fragment.NavHostFragment
import com.example.gsm.ui.MainActivity
import com.example.gsm3.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import testing.TestBackend
import testing.waitFor

@RunWith(RobolectricTestRunner::class)
class TariffPlansFragmentTest {
    private val email = "user@example.com"
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        // start must run before login because its reset drops every session token. It also puts
        // requests and balance back to the data files' values, so a purchase in one test never
        // shows up in another.
        server = TestBackend.start()
        TestBackend.login(email)
    }


    /** Opens the plans screen as the menu does and runs [block] on it once the plans are shown. */
    private fun onPlans(block: (MainActivity, NavController, LinearLayout) -> Unit) {
        Robolectric.buildActivity(MainActivity::class.java).use { c ->
            val activity = c.setup().get()
            val nav = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
            nav.navigate(R.id.action_menuFragment_to_norsaVelFragment)
            // Exactly two rows are expected; more or fewer rows, or a fetch that fails, ends in
            // waitFor's 10-second timeout.
            waitFor("plans") { activity.findViewById<LinearLayout>(R.id.plansList)?.childCount == 2 }
            block(activity, nav, activity.findViewById(R.id.plansList))
        }
    }

    private fun buyFirst(list: LinearLayout) {
        // Clearing the recorded toasts first means only a toast raised by this click can end the
        // wait below.
        ShadowToast.reset()
        list.getChildAt(0).findViewById<View>(R.id.btnBuy).performClick()
        waitFor("toast") { ShadowToast.getTextOfLatestToast() != null }
    }

    @Test
    fun listsPlansFromBackend() = onPlans { _, _, list ->
        val item = list.getChildAt(1)
        assertEquals("Pro", item.findViewById<TextView>(R.id.tvName).text.toString())
        assertTrue(item.findViewById<TextView>(R.id.tvCalls).text.contains("200"))
        assertTrue(item.findViewById<TextView>(R.id.tvPrice).text.contains("299"))
    }

    @Test
    fun buyingWithoutBalanceShowsRefusal() = onPlans { _, _, list ->
        buyFirst(list)
        assertEquals("Not enough money on the balance", ShadowToast.getTextOfLatestToast())
        // The user starts with 5 requests and a balance of 0, so the server answers 402 with this
        // message and the request count stays unchanged.
        assertEquals(5, server.requestsLeft(email))
    }

    @Test
    fun buyingWithBalanceRaisesRequestsLeft() = onPlans { activity, _, list ->
        server.creditBalance(email, 100.0)
        buyFirst(list)
        // The 5 starting requests plus the Start plan's calls give 55, so Start adds 50 and costs
        // at most the 100 credited. The app saves the count in the default preferences file, whose
        // name is the package name plus _preferences.
        assertEquals(activity.getString(R.string.rate_purchased, "Start"), ShadowToast.getTextOfLatestToast())
        val prefs = activity.getSharedPreferences(activity.packageName + "_preferences", Context.MODE_PRIVATE)
        assertEquals(55, prefs.getInt("calls_count", 0))
        assertEquals(55, server.requestsLeft(email))
    }

    @Test
    fun addingBalanceOpensPaymentPage() = onPlans { activity, nav, _ ->
        activity.findViewById<EditText>(R.id.etAmount).setText("150")
        activity.findViewById<View>(R.id.btnAddBalance).performClick()
        waitFor("payment page") { nav.currentDestination?.id == R.id.paymentFragment }
        val url = activity.findViewById<WebView>(R.id.webView).let { shadowOf(it).lastLoadedUrl }
        assertTrue(url, url.startsWith("http://127.0.0.1:8089/pay/"))
        // Asking for a payment page moves no money, so the balance stays at its starting 0.
        assertEquals(0.0, server.balance(email), 0.0)
    }
}
