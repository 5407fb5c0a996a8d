/*
 * Adds a phone number to the exceptions list through ExceptionsDialog's manual-entry path and then
 * removes it. The adapter and the SharedPreferencesStore are checked after each change. Navigation
 * goes straight to the dialog. The main looper is idled after each click so the next fragment has
 * been added before shown() looks it up.
 */
package com.example.gsm.ui.exceptions

import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.prefs.SharedPreferencesStore
import com.example.gsm.ui.MainActivity
import com.example.gsm3.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.TestBackend
import testing.waitFor

@RunWith(RobolectricTestRunner::class)
class ExceptionsDialogTest {
    /**
     * Runs every task queued on the main looper, which fragment transactions and dialog shows wait
     * on.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()


    /**
     * single() fails the test if the host holds none, or more than one, fragment of that type.
     */
    private inline fun <reified T : Fragment> NavHostFragment.shown(): T =
        childFragmentManager.fragments.filterIsInstance<T>().single()

    @Test
    fun typedNumberIsListedAndSelectingItRemovesIt() {
        TestBackend.start()
        TestBackend.login()
        val prefs = SharedPreferencesStore(RuntimeEnvironment.getApplication())
        Robolectric.buildActivity(MainActivity::class.java).use { c ->
            val activity = c.setup().get()
            val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
            host.navController.navigate(R.id.exceptionsDialog)
            idle()
            val dialog = host.shown<ExceptionsDialog>()
            dialog.binding.btnEnterManually.performClick()
            idle()
            val phone = host.shown<PhoneNumberDialog>()
            phone.binding.etPhoneNumber.setText("9161234567")
            // The field formats the ten typed digits as they are entered: 9161234567 becomes (916)
            // 123-45-67.
            assertEquals("(916) 123-45-67", phone.binding.etPhoneNumber.text.toString())
            phone.binding.btnOk.performClick()
            idle()

            // The stored form is the digits with a leading 7. Checking a spaced form with a plus
            // sign then shows that lookups match the number whatever its formatting.
            waitFor("listed") { dialog.adapter.currentList == listOf("79161234567") }
            assertFalse(prefs.isNotInPhoneExceptions("+7 916 123-45-67"))
            val rv = dialog.binding.rvExceptions
            // The list gets no real layout pass under Robolectric. It is measured at 800 pixels
            // wide and laid out by hand so that a view holder exists for position 0.
            rv.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED)
            rv.layout(0, 0, 800, rv.measuredHeight)
            val row = rv.findViewHolderForAdapterPosition(0)!!.itemView
            assertEquals("79161234567", row.findViewById<android.widget.TextView>(R.id.tvPhoneNumber).text.toString())
            row.findViewById<View>(R.id.btnRemove).performClick()
            waitFor("removed") { dialog.adapter.currentList.isEmpty() }
            // Removing the row also removes the number from the stored exceptions.
            assertTrue(prefs.isNotInPhoneExceptions("79161234567"))
        }
    }
}
