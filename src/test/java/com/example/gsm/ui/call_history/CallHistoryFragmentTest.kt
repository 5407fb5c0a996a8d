/*
 * Records a call through the repository for a logged-in backend, then opens the call history
 * inside MainActivity. It checks the one listed row and the details dialog that clicking the row
 * opens. Navigation goes through the NavHostFragment's controller directly, not the menu. Each
 * step after an action is awaited with waitFor, because the list and the dialog fill
 * asynchronously.
 */
package com.example.gsm.ui.call_history

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import com.example.gsm.di.DataEntryPoint
import com.example.gsm.ui.MainActivity
import com.example.gsm.ui.call_details.CallInformationDialog
import com.example.gsm3.R
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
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
class CallHistoryFragmentTest {

    @Test
    fun recordedCallIsListedAndOpensItsDetails() {
        TestBackend.start()
        TestBackend.login()
        val repo = EntryPointAccessors.fromApplication(RuntimeEnvironment.getApplication(), DataEntryPoint::class.java).repository()
        // runBlocking finishes the lookup before the activity is built, so the history has its
        // entry when the fragment loads.
        runBlocking { repo.getPhoneData("+79161234567", true) }
        Robolectric.buildActivity(MainActivity::class.java).use { c ->
            val activity = c.setup().get()
            val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
            host.navController.navigate(R.id.callHistoryFragment)
            // The safe call keeps the wait going while the list view does not exist yet.
            waitFor("history row") { activity.findViewById<ViewGroup>(R.id.rvCalls)?.childCount == 1 }
            val row = activity.findViewById<ViewGroup>(R.id.rvCalls).getChildAt(0)
            // The row shows the number as digits, without the plus sign it was recorded with.
            assertEquals("79161234567", row.findViewById<TextView>(R.id.tvPhoneNumber).text.toString())
            assertTrue(row.findViewById<TextView>(R.id.tvNames).text.startsWith("Ivanov Ivan Ivanovich"))
            row.performClick()

            waitFor("details dialog") { host.childFragmentManager.fragments.any { it is CallInformationDialog } }
            // single() fails if the host holds no CallInformationDialog or more than one.
            val details = host.childFragmentManager.fragments.filterIsInstance<CallInformationDialog>().single()
            val card = details.binding.callInfo
            // The card fills after the dialog appears, so the first name line is awaited rather
            // than read at once. It joins the name and the date with a comma.
            waitFor("person shown") { card.name1.text.toString() == "Ivanov Ivan Ivanovich, 1980-05-01" }
            assertEquals("79161234567", card.phoneNumber.text.toString())
            assertEquals("Moscow and Moscow region", card.region.text.toString())
            // The region line is visible once the lookup has a region.
            assertEquals(View.VISIBLE, card.region.visibility)
            assertEquals("Ivanova Maria, 1985-07-12", card.name2.text.toString())
            // The dialog window is 90% of the screen width, truncated: a 1080-pixel screen gives
            // 972.
            assertEquals((activity.resources.displayMetrics.widthPixels * 0.9).toInt(), details.dialog!!.window!!.attributes.width)
        }
    }
}
