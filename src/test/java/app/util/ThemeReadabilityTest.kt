/*
 * Builds MainActivity once per theme, 1 to 6, against the logged-in test backend and checks a
 * contrast of at least 3:1 in dialogs, the drawer, the toolbar's Up arrow and the settings list.
 * colourOf reduces each background to one colour, and checkDialog waits for the newest dialog
 * fragment, checks its width and texts, and returns it so a test can click through to the next
 * dialog.
 */
package app.util

import android.app.Dialog
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.graphics.drawable.DrawerArrowDrawable
import androidx.appcompat.widget.Toolbar
import androidx.core.graphics.ColorUtils
import androidx.core.view.children
import androidx.fragment.app.DialogFragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.preference.Preference
import androidx.preference.PreferenceGroup
import androidx.preference.PreferenceManager
import com.example.gsm.ui.MainActivity
import com.example.gsm.ui.menu.MenuFragment
import com.example.gsm.ui.settings.SettingsFragment
import com.example.gsm3.R
import javax.imageio.ImageIO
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

/** In each of the six themes, texts stand apart from what is behind them and dialogs show their content. */
@RunWith(RobolectricTestRunner::class)
class ThemeReadabilityTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        TestBackend.start()
        TestBackend.login()
    }

    /**
     * The navigation host; its child fragment manager holds the current screen and any dialog
     * fragments.
     */
    private fun host(a: MainActivity) = a.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment

    private fun eachTheme(block: (Int, MainActivity, NavController) -> Unit) {
        for (theme in 1..6) {
            // commit writes synchronously, so the activity built next already reads this theme.
            PreferenceManager.getDefaultSharedPreferences(app).edit().putString("ui_theme", "$theme").commit()
            // use closes the controller after each theme, so the next theme starts from a new
            // activity.
            Robolectric.buildActivity(MainActivity::class.java).use { c ->
                val a = c.setup().get()
                block(theme, a, host(a).navController)
            }
        }
    }

    /**
     * Anything other than a colour or a bitmap fails the test, with the drawable in the message.
     */
    private fun colourOf(d: Drawable?): Int = when (d) {
        is ColorDrawable -> d.color
        // the placeholder images are solid: their first pixel is their colour
        is BitmapDrawable -> app.resources.openRawResource(shadowOf(d).createdFromResId).use { ImageIO.read(it).getRGB(0, 0) }
        else -> error("no plain background: $d")
    }

    private fun assertReadable(what: String, text: Int, background: Int) {
        // calculateContrast gives the WCAG ratio, from 1 for equal colours up to 21 for black on
        // white; 3.0 is the floor here.
        val ratio = ColorUtils.calculateContrast(text, background)
        assertTrue("$what: contrast %.2f".format(ratio), ratio >= 3.0)
    }

    /** Checks the shown dialog's width and its title (and list entries) against its window background; returns it. */
    private fun checkDialog(theme: Int, what: String, a: MainActivity): Dialog {
        // Waits until a dialog fragment is the last child, which is the dialog just opened.
        waitUntil { host(a).childFragmentManager.fragments.lastOrNull() is DialogFragment }
        val dialog = (host(a).childFragmentManager.fragments.last() as DialogFragment).requireDialog()
        val decor = dialog.window!!.decorView
        // The width must be at least 280 dp, e.g. 560 px at density 2.
        assertTrue("$what is ${decor.width} px wide", decor.width >= 280 * app.resources.displayMetrics.density)
        val background = colourOf(decor.background)
        assertReadable("theme $theme $what title", decor.findViewById<TextView>(R.id.tvTitle).currentTextColor, background)
        // Only dialogs with a radio list have entries; in the others the lookup gives null and the
        // check is skipped.
        decor.findViewById<RadioGroup?>(R.id.radioGroup)?.children?.forEach {
            assertReadable("theme $theme $what entry", (it as TextView).currentTextColor, background)
        }
        return dialog
    }

    @Test
    fun dialogsShowTheirContentOnTheThemeBackground() = eachTheme { theme, a, nav ->
        val menu = host(a).childFragmentManager.primaryNavigationFragment as MenuFragment
        // Opens the promo code dialog as a tap on that drawer item would.
        menu.binding.navView.menu.performIdentifierAction(R.id.promocode, 0)
        checkDialog(theme, "promo code", a)
        // Returns to the menu so each dialog starts from the same screen.
        nav.popBackStack(R.id.menuFragment, false)
        nav.navigate(R.id.exceptionsDialog)
        // The manual-entry button of the exceptions dialog opens the phone number dialog that is
        // checked next.
        checkDialog(theme, "exceptions", a).findViewById<View>(R.id.btnEnterManually).performClick()
        checkDialog(theme, "phone number", a)
        nav.popBackStack(R.id.menuFragment, false)
        nav.navigate(R.id.settingsFragment)
        // The settings screen must be current before its preference can be clicked; the window
        // size preference then opens a list dialog.
        waitUntil { host(a).childFragmentManager.primaryNavigationFragment is SettingsFragment }
        (host(a).childFragmentManager.primaryNavigationFragment as SettingsFragment)
            .findPreference<Preference>("floating_window_size")!!.performClick()
        checkDialog(theme, "list", a)
    }

    @Test
    fun settingsDrawerAndToolbarStandApart() = eachTheme { theme, a, nav ->
        val menu = host(a).childFragmentManager.primaryNavigationFragment as MenuFragment
        val drawer = menu.binding.navView
        // Drawer items are checked in the default state of their colour list against the drawer's
        // background.
        assertReadable("theme $theme drawer item", drawer.itemTextColor!!.defaultColor, colourOf(drawer.background))
        val header = drawer.getHeaderView(0)
        assertReadable("theme $theme drawer e-mail", header.findViewById<TextView>(R.id.tvEmail).currentTextColor, colourOf(header.background))

        nav.navigate(R.id.settingsFragment)
        waitUntil { host(a).childFragmentManager.primaryNavigationFragment is SettingsFragment }
        val settings = host(a).childFragmentManager.primaryNavigationFragment as SettingsFragment
        val toolbar = a.findViewById<Toolbar>(R.id.toolbar)
        // The arrow's color property is read directly, since a DrawerArrowDrawable keeps its
        // colour there rather than in a tint.
        val arrow = toolbar.navigationIcon as DrawerArrowDrawable
        assertReadable("theme $theme Up arrow", arrow.color, colourOf(toolbar.background))

        val list = settings.listView
        val positions = list.adapter as PreferenceGroup.PreferencePositionCallback
        // Rows are found by preference key through the adapter's position callback; !! fails the
        // test if the row isn't laid out.
        val category = list.findViewHolderForAdapterPosition(positions.getPreferenceAdapterPosition(app.getString(R.string.floating_window_category)))!!.itemView
        assertReadable("theme $theme category", category.findViewById<TextView>(android.R.id.title).currentTextColor, colourOf(category.background))
        val account = list.findViewHolderForAdapterPosition(positions.getPreferenceAdapterPosition("logout"))!!.itemView
        // The account card's background may be translucent, so it is blended over the settings
        // screen's background before contrast is measured.
        val card = ColorUtils.compositeColors(colourOf(account.findViewById<View>(R.id.bgAccount).background), colourOf(settings.requireView().background))
        for (id in listOf(R.id.tvAccount, R.id.tvEmail, R.id.tvChangePassword, R.id.tvLogout)) {
            // The message names the failing view by its resource entry name.
            assertReadable("theme $theme account ${app.resources.getResourceEntryName(id)}", account.findViewById<TextView>(id).currentTextColor, card)
        }
    }
}
