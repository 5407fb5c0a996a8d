/*
 * Runs MenuFragment as MainActivity's start screen for a logged-in user, with the backend started
 * before each test. It covers the drawer header, navigation from each drawer item, promo codes and
 * the stored UI theme. launchMenu waits for the nav host's primary fragment to become MenuFragment
 * and keeps the host in navHost, where enterPromoCode later looks for its dialog. The promo-code
 * tests read the requests left both from the header and from the server, so the two must agree.
 */
package com.example.gsm.ui.menu

import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import backend.BackendServer
import com.example.gsm.di.DataEntryPoint
import com.example.gsm.ui.MainActivity
import com.example.gsm3.R
import dagger.hilt.android.EntryPointAccessors
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import testing.TestBackend
import testing.waitUntil

/** The menu as MainActivity hosts it, for the user logged in against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class MenuFragmentTest {
    /**
     * Returned by TestBackend.start(). It is used to read the server's count of remaining
     * requests.
     */
    private lateinit var server: BackendServer
    /**
     * Set by each launchMenu call, so enterPromoCode works only after one.
     */
    private lateinit var navHost: NavHostFragment

    @Before
    fun setUp() {
        server = TestBackend.start()
        TestBackend.login()
    }

    /**
     * A test can pass in a controller it has recreated. The default builds and sets up a new
     * MainActivity.
     */
    private fun launchMenu(controller: ActivityController<MainActivity> = Robolectric.buildActivity(MainActivity::class.java).setup()): MenuFragment {
        navHost = controller.get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        waitUntil { navHost.childFragmentManager.primaryNavigationFragment is MenuFragment }
        return navHost.childFragmentManager.primaryNavigationFragment as MenuFragment
    }

    private fun MenuFragment.header(id: Int) = binding.navView.getHeaderView(0).findViewById<TextView>(id).text.toString()

    private fun MenuFragment.enterPromoCode(code: String) {
        binding.navView.menu.performIdentifierAction(R.id.promocode, 0)
        // The promo dialog is found by its editText field rather than by its class, taking the
        // first fragment that has one.
        waitUntil { navHost.childFragmentManager.fragments.any { it.view?.findViewById<EditText>(R.id.editText) != null } }
        val dialog: Fragment = navHost.childFragmentManager.fragments.first { it.view?.findViewById<EditText>(R.id.editText) != null }
        assertEquals(getString(R.string.promocode), dialog.requireView().findViewById<TextView>(R.id.tvTitle).text.toString())
        dialog.requireView().findViewById<EditText>(R.id.editText).setText(code)
        dialog.requireView().findViewById<TextView>(R.id.btnOk).performClick()
    }

    @Test
    fun drawerOpensAndItsHeaderShowsTheUser() {
        val menu = launchMenu()
        menu.binding.btnOpenMenu.performClick()
        // computeScroll runs the drawer's slide on each drawn frame; nothing draws under Robolectric.
        waitUntil { menu.binding.root.computeScroll(); menu.binding.root.isDrawerOpen(GravityCompat.START) }
        assertEquals("user@example.com", menu.header(R.id.tvEmail))
        // A fresh login shows 5 requests left.
        assertEquals(menu.getString(R.string.requests_left, 5), menu.header(R.id.tvRequestsLeft))
    }

    @Test
    fun eachDrawerItemReachesItsScreen() {
        val menu = launchMenu()
        // The fragment holds its NavController as a lazy value, read once here.
        val nav = menu.navController.value as androidx.navigation.NavController
        for ((item, destination) in listOf(
            R.id.add_exceptions to R.id.exceptionsDialog, R.id.call_history to R.id.callHistoryFragment,
            R.id.packages to R.id.norsaVelFragment, R.id.promocode to R.id.editTextDialogFragment,
            R.id.settings to R.id.settingsFragment, R.id.support to R.id.supportFragment
        )) {
            menu.binding.navView.menu.performIdentifierAction(item, 0)
            waitUntil { nav.currentDestination?.id == destination }
            // Pops back to the menu without removing it, so each item starts from the same stack.
            nav.popBackStack(R.id.menuFragment, false)
            waitUntil { nav.currentDestination?.id == R.id.menuFragment }
        }
    }

    @Test
    fun promoCodeRaisesTheRequestsLeftShown() {
        val menu = launchMenu()
        menu.enterPromoCode("PROMO10")
        // PROMO10 adds ten to the 5 of a fresh login, so both the header and the server must show
        // 15.
        waitUntil { menu.header(R.id.tvRequestsLeft) == menu.getString(R.string.requests_left, 15) }
        assertEquals(15, server.requestsLeft("user@example.com"))
    }

    @Test
    fun badPromoCodeShowsItsMessage() {
        val menu = launchMenu()
        menu.enterPromoCode("NO-SUCH-CODE")
        // The toast carries the server's own message text.
        waitUntil { ShadowToast.getTextOfLatestToast() == "Promo code not found" }
        // A rejected code leaves the count at 5.
        assertEquals(menu.getString(R.string.requests_left, 5), menu.header(R.id.tvRequestsLeft))
    }

    @Test
    fun storedThemeColoursTheMenuAfterRecreate() {
        val prefs = EntryPointAccessors.fromApplication(RuntimeEnvironment.getApplication(), DataEntryPoint::class.java).preferences()
        prefs.setUiTheme(1)
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        // Theme 1 colours the menu title dark red.
        assertEquals(ContextCompat.getColor(controller.get(), R.color.dark_red), launchMenu(controller).binding.tvTitle.currentTextColor)
        prefs.setUiTheme(2)
        // recreate() swaps in a new activity inside the same controller. launchMenu is given that
        // controller so it finds the new fragment, whose title must now be white from theme 2.
        controller.recreate()
        assertEquals(ContextCompat.getColor(controller.get(), R.color.white), launchMenu(controller).binding.tvTitle.currentTextColor)
    }
}
