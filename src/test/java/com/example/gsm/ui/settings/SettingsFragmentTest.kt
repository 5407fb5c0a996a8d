/*
 * Exercises SettingsFragment inside MainActivity. Each test opens it through onSettings, then
 * reads a preference's row from the RecyclerView or its summary from the Preference, and works the
 * edit dialogs the rows open. Values are stored in the default SharedPreferences, so a test that
 * seeds values writes them with commit() before the activity starts. List choices are stored as
 * one-based position strings, size fields as digits that fall back to 14, and colours as
 * eight-digit hex strings that also tint the row. Logout and password change need a logged-in
 * backend; the other tests do not.
 */
package com.example.gsm.ui.settings

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.text.InputFilter
import android.text.InputType
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.fragment.app.DialogFragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.preference.Preference
import androidx.preference.PreferenceGroup
import androidx.preference.PreferenceManager
import com.example.gsm.ui.MainActivity
import com.example.gsm.ui.auth.AuthActivity
import com.example.gsm.ui.custom.preferences.ColorPreference
import com.example.gsm3.R
import com.skydoves.colorpickerview.ColorPickerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import testing.TestBackend
import testing.waitFor

@RunWith(RobolectricTestRunner::class)
class SettingsFragmentTest {
    /**
     * A getter, so each use reads the application of the test that is running.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * The default preferences file, which the preference screen reads and writes.
     */
    private val prefs get() = PreferenceManager.getDefaultSharedPreferences(app)
    private fun entries(id: Int): Array<String> = app.resources.getStringArray(id)

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()


    private fun host(a: MainActivity) = a.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
    private fun nav(a: MainActivity): NavController = host(a).navController
    private fun settings(a: MainActivity) = host(a).childFragmentManager.fragments.filterIsInstance<SettingsFragment>().single()
    /**
     * The last DialogFragment is taken because the dialog just opened was added after the others.
     * The !! fails if that fragment has no dialog yet.
     */
    private fun dialog(a: MainActivity) = host(a).childFragmentManager.fragments.filterIsInstance<DialogFragment>().last().dialog!!
    /**
     * Reads the summary from the Preference object, so it works for rows that are off screen.
     */
    private fun summary(a: MainActivity, key: String) = settings(a).findPreference<Preference>(key)!!.summary.toString()

    /** Opens Settings as the menu's drawer item does. */
    private fun onSettings(block: (ActivityController<MainActivity>, MainActivity) -> Unit) {
        Robolectric.buildActivity(MainActivity::class.java).use { c ->
            val a = c.setup().get()
            nav(a).navigate(R.id.settingsFragment)
            idle()
            block(c, a)
        }
    }

    /** The row of [key] as the list shows it (scrolled into view). */
    private fun row(a: MainActivity, key: String): View {
        val list = settings(a).listView
        // The adapter maps the key to its position, which may be beyond the rows that are laid
        // out.
        val pos = (list.adapter as PreferenceGroup.PreferencePositionCallback).getPreferenceAdapterPosition(key)
        list.scrollToPosition(pos)
        // Scrolling only records the target. Measuring and laying out the list at its current size
        // brings the row into view, so a view holder exists for it.
        list.measure(View.MeasureSpec.makeMeasureSpec(list.width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(list.height, View.MeasureSpec.EXACTLY))
        list.layout(list.left, list.top, list.right, list.bottom)
        return list.findViewHolderForAdapterPosition(pos)!!.itemView
    }

    /**
     * Rows show their value in the platform summary view.
     */
    private fun rowText(row: View) = (row.findViewById<TextView>(android.R.id.summary)).text.toString()

    private fun editTextDialog(a: MainActivity, key: String, text: String): EditText {
        row(a, key).performClick()
        idle()
        val d = dialog(a)
        val field = d.findViewById<EditText>(R.id.editText)
        field.setText(text)
        d.findViewById<View>(R.id.btnOk).performClick()
        idle()
        // The field is returned so a test can check its input type and filters after the dialog
        // has closed.
        return field
    }

    private fun chooseInList(a: MainActivity, key: String, entry: String) {
        row(a, key).performClick()
        idle()
        val d = dialog(a)
        // Picks the radio button by its shown text and fails if no button has that text.
        val button = d.findViewById<RadioGroup>(R.id.radioGroup).children.map { it as RadioButton }.first { it.text == entry }
        button.performClick()
        d.findViewById<View>(R.id.btnOk).performClick()
        idle()
    }

    /**
     * Searches the view tree depth-first and returns the first view the predicate accepts, or
     * null.
     */
    private fun find(view: View, match: (View) -> Boolean): View? =
        if (match(view)) view else (view as? ViewGroup)?.children?.firstNotNullOfOrNull { find(it, match) }

    @Test
    fun screenShowsStoredValues() {
        // Only some keys are seeded; the rest show defaults, such as theme entry 0 and font size
        // 14. Stored list values are one-based, so "1" shows entry 0 and "4" shows entry 3, while
        // the font family is stored by name, with SERIF showing entry 2.
        prefs.edit().putString("process_call_type", "1").putString("floating_window_size", "4")
            .putString("first_block_font_family", "SERIF").putString("second_block_font_size_1", "18")
            .putString("third_block_title", "Labels").putString("fourth_block_font_color_2", "#FF2196F3").commit()
        onSettings { _, a ->
            assertEquals(entries(R.array.process_call_type_entries)[0], rowText(row(a, "process_call_type")))
            assertEquals(entries(R.array.close_floating_window_entries)[0], rowText(row(a, "close_floating_window")))
            assertEquals(entries(R.array.ui_theme_entries)[0], summary(a, "ui_theme"))
            assertEquals(entries(R.array.floating_window_size_entries)[3], summary(a, "floating_window_size"))
            assertEquals(entries(R.array.font_family_entries)[2], summary(a, "first_block_font_family"))
            assertEquals(entries(R.array.font_family_entries)[0], summary(a, "third_block_font_family"))
            assertEquals(entries(R.array.font_type_entries)[0], summary(a, "second_block_font_type_2"))
            assertEquals("18", rowText(row(a, "second_block_font_size_1")))
            assertEquals("14", summary(a, "first_block_font_size"))
            assertEquals("Labels", summary(a, "third_block_title"))
            assertEquals("#FF2196F3", summary(a, "fourth_block_font_color_2"))
            // The colour preference parses its stored hex into the row's tint.
            assertEquals(Color.parseColor("#FF2196F3"), settings(a).findPreference<ColorPreference>("fourth_block_font_color_2")!!.tintColor)
        }
    }

    @Test
    fun listChoiceIsStoredAndShown() = onSettings { _, a ->
        val shown = entries(R.array.close_floating_window_entries)
        // Clicking the row and idling opens the dialog, which dialog(a) then picks up.
        val d = row(a, "close_floating_window").also { it.performClick(); idle() }.let { dialog(a) }
        // With nothing stored, the first entry is checked, the same default the row shows.
        val checked = d.findViewById<RadioGroup>(R.id.radioGroup).children.map { it as RadioButton }.single { it.isChecked }
        assertEquals(shown[0], checked.text)
        d.dismiss()
        idle()
        chooseInList(a, "close_floating_window", shown[1])
        // Choosing the second entry stores "2".
        assertEquals("2", prefs.getString("close_floating_window", null))
        assertEquals(shown[1], rowText(row(a, "close_floating_window")))
    }

    @Test
    fun okWithNothingCheckedClosesAndKeepsTheValue() {
        // "9" matches no entry, so the dialog opens with no button checked.
        prefs.edit().putString("close_floating_window", "9").commit()
        onSettings { _, a ->
            row(a, "close_floating_window").performClick()
            idle()
            val d = dialog(a)
            assertTrue(d.findViewById<RadioGroup>(R.id.radioGroup).children.none { (it as RadioButton).isChecked })
            d.findViewById<View>(R.id.btnOk).performClick()
            idle()
            // OK with nothing checked closes the dialog without writing, so the unmatched value
            // stays.
            assertFalse(d.isShowing)
            assertEquals("9", prefs.getString("close_floating_window", null))
        }
    }

    @Test
    fun sizeIsDigitsAtMostTwoAndBlankStoresFourteen() = onSettings { _, a ->
        val field = editTextDialog(a, "third_block_font_size", "20")
        // The size field accepts numbers only and carries a single length filter of two
        // characters.
        assertEquals(InputType.TYPE_CLASS_NUMBER, field.inputType)
        assertEquals(2, (field.filters.single() as InputFilter.LengthFilter).max)
        assertEquals("20", prefs.getString("third_block_font_size", null))
        assertEquals("20", rowText(row(a, "third_block_font_size")))
        // A blank entry is stored as 14, the same default an unset size shows.
        editTextDialog(a, "third_block_font_size", " ")
        assertEquals("14", prefs.getString("third_block_font_size", null))
        assertEquals("14", summary(a, "third_block_font_size"))
    }

    @Test
    fun titleIsStoredAndShown() = onSettings { _, a ->
        val field = editTextDialog(a, "second_block_title", "Persons and names")
        // Title fields do not get the size fields' two-character limit.
        assertTrue(field.filters.none { (it as? InputFilter.LengthFilter)?.max == 2 })
        assertEquals("Persons and names", prefs.getString("second_block_title", null))
        assertEquals("Persons and names", rowText(row(a, "second_block_title")))
    }

    @Test
    fun pickedColourIsStoredAsHexAndTintsTheRow() = onSettings { _, a ->
        row(a, "first_block_font_color").performClick()
        idle()
        val d = dialog(a) as AlertDialog
        val picker = find(d.window!!.decorView) { it is ColorPickerView } as ColorPickerView
        picker.setColorListener(com.skydoves.colorpickerview.listeners.ColorListener { _, _ -> })
        picker.fireColorListener(Color.RED, true)
        // The expected value is the picker's own hex code with a # in front, taken after red has
        // been fired.
        val expected = "#" + picker.colorEnvelope.hexCode
        d.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        val stored = prefs.getString("first_block_font_color", null)!!
        assertEquals(expected, stored)
        // The stored hex has eight digits, alpha included.
        assertTrue(stored, Regex("#[0-9A-Fa-f]{8}").matches(stored))
        assertEquals(stored, rowText(row(a, "first_block_font_color")))
        assertEquals(Color.parseColor(stored), settings(a).findPreference<ColorPreference>("first_block_font_color")!!.tintColor)
    }

    @Test
    fun themeChangeRecreatesInNewColours() = onSettings { c, a ->
        chooseInList(a, "ui_theme", entries(R.array.ui_theme_entries)[1])
        assertEquals("2", prefs.getString("ui_theme", null))
        // Choosing a theme recreates the activity, so the controller ends up holding a new
        // instance and the old one is not used again.
        waitFor("recreated") { c.get() !== a }
        val fresh = c.get()
        idle()
        val background = settings(fresh).requireView().background as ColorDrawable
        // Theme 2 gives the settings screen a white background.
        assertEquals(ContextCompat.getColor(app, R.color.white), background.color)
        assertEquals(entries(R.array.ui_theme_entries)[1], summary(fresh, "ui_theme"))
    }

    @Test
    fun logoutReachesLoginScreen() {
        TestBackend.start()
        TestBackend.login()
        onSettings { _, a ->
            row(a, "logout").findViewById<View>(R.id.tvLogout).performClick()
            waitFor("login screen") { a.isFinishing }
            // Logout finishes MainActivity, starts AuthActivity and clears the stored token.
            assertEquals(AuthActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
            assertNull(prefs.getString("token", null))
        }
    }

    @Test
    fun changePasswordRefusesMismatchThenChanges() {
        TestBackend.start()
        TestBackend.login()
        onSettings { _, a ->
            row(a, "logout").findViewById<View>(R.id.tvChangePassword).performClick()
            idle()
            assertEquals(R.id.changePasswordFragment, nav(a).currentDestination!!.id)
            fun submit(old: String, new: String, again: String) {
                a.findViewById<EditText>(R.id.etOldPassword).setText(old)
                a.findViewById<EditText>(R.id.etNewPassword).setText(new)
                a.findViewById<EditText>(R.id.etConfirmPassword).setText(again)
                a.findViewById<View>(R.id.btnChangePassword).performClick()
            }
            // Finds the snackbar anywhere in the window through Material's snackbar text id.
            fun snackbar() = (find(a.window.decorView) { it.id == com.google.android.material.R.id.snackbar_text } as? TextView)?.text?.toString()
            submit("secret123", "newpass1", "newpass2")
            // Different new and confirm passwords show a snackbar and keep the screen open.
            waitFor("mismatch message") { snackbar() == app.getString(R.string.password_and_confirm_password_are_not_equal) }
            submit("secret123", "newpass1", "newpass1")
            // A matching pair returns to settings.
            waitFor("back to settings") { nav(a).currentDestination!!.id == R.id.settingsFragment }
        }
        // Logs in with the new password after the activity has closed, so the server must have
        // accepted the change.
        TestBackend.login(password = "newpass1")
    }
}
