/*
 * Covers the support screens in MainActivity. These are the FAQ list loaded from the backend, its
 * unread markers kept in shared preferences, and the write-us screen, which picks an image through
 * the photo picker and sends a question. openSupport follows the menu's action to the support
 * destination. openWriteUs presses the support button and waits until the write-us fragment has a
 * view. Server errors arrive as toasts with the server's text, and each test checks whether the
 * screen stays or moves back.
 */
package com.example.gsm.ui.support

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.example.gsm.ui.MainActivity
import com.example.gsm3.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import testing.TestBackend
import testing.waitFor

@RunWith(RobolectricTestRunner::class)
class SupportScreensTest {

    /** Opens the support screen from the menu as the drawer item does. */
    private fun openSupport(c: ActivityController<MainActivity>): NavHostFragment {
        val host = c.setup().get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        host.navController.navigate(R.id.action_menuFragment_to_supportFragment)
        shadowOf(Looper.getMainLooper()).idle()
        return host
    }

    /**
     * The !! fails if the graph has no current destination.
     */
    private fun current(host: NavHostFragment) = host.navController.currentDestination!!.id

    private fun openWriteUs(host: NavHostFragment): WriteUsFragment {
        host.requireActivity().findViewById<View>(R.id.btnSupport).performClick()
        // Both the destination and the fragment's view are awaited, because the destination can
        // change before the fragment has a view.
        waitFor("write-us screen") { current(host) == R.id.writeUsFragment && host.childFragmentManager.primaryNavigationFragment?.view != null }
        return host.childFragmentManager.primaryNavigationFragment as WriteUsFragment
    }

    @Test
    fun faqShowsTheQuestionsAndAnOpenedOneStopsBeingUnread() {
        TestBackend.start()
        TestBackend.login()
        Robolectric.buildActivity(MainActivity::class.java).use { c ->
            val host = openSupport(c)
            val rv = c.get().findViewById<RecyclerView>(R.id.rvFaq)
            // The backend serves three questions. At first each is unread and its answer is
            // hidden.
            waitFor("3 questions") { rv.childCount == 3 }
            val row = rv.getChildAt(0)
            assertEquals("How do I see who is calling?", row.findViewById<TextView>(R.id.tvQuestion).text.toString())
            assertEquals(View.VISIBLE, row.findViewById<View>(R.id.ivUnread).visibility)
            assertEquals(View.GONE, row.findViewById<View>(R.id.tvAnswer).visibility)

            // Opening a question shows its answer and marks only that one as read.
            row.performClick()
            waitFor("answer shown") { rv.getChildAt(0).findViewById<View>(R.id.tvAnswer).visibility == View.VISIBLE }
            val opened = rv.getChildAt(0)
            assertTrue(opened.findViewById<TextView>(R.id.tvAnswer).text.startsWith("Allow the app"))
            assertEquals(View.GONE, opened.findViewById<View>(R.id.ivUnread).visibility)
            assertEquals(View.VISIBLE, rv.getChildAt(1).findViewById<View>(R.id.ivUnread).visibility)
            val fragment = host.childFragmentManager.primaryNavigationFragment as SupportFragment
            // the default theme 1 colours the whole screen
            assertEquals(ContextCompat.getColor(c.get(), R.color.black), (fragment.requireView().background as ColorDrawable).color)
            // Read state is stored by question id: 1 was opened, 2 was not.
            assertTrue(fragment.getViewModel().sharedPrefs.hasQuestionId(1))
            assertFalse(fragment.getViewModel().sharedPrefs.hasQuestionId(2))
        }
    }

    @Test
    fun failedFaqLoadShowsItsMessage() {
        TestBackend.start() // no login: the server refuses the FAQ
        Robolectric.buildActivity(MainActivity::class.java).use { c ->
            openSupport(c)
            waitFor("error toast") { ShadowToast.getTextOfLatestToast() == "Unauthorized" }
            // No rows are shown when the load fails.
            assertEquals(0, c.get().findViewById<RecyclerView>(R.id.rvFaq).childCount)
        }
    }

    @Test
    fun questionWithAPickedImageReachesSupportAndReturnsToTheFaq() {
        val server = TestBackend.start()
        TestBackend.login()
        Robolectric.buildActivity(MainActivity::class.java).use { c ->
            val host = openSupport(c)
            val fragment = openWriteUs(host)
            val slot = fragment.binding.ivScreenshot2
            // Tapping the second slot's image starts an activity for a result, and other starts
            // may be queued before it.
            slot.ivScreenshot.performClick()
            val shadow = shadowOf(c.get())
            var pick = shadow.nextStartedActivityForResult
            // Skips queued starts until the one asking for ACTION_PICK_IMAGES. If none is found,
            // pick stays null and the receiveResult call fails.
            while (pick != null && pick.intent.action != MediaStore.ACTION_PICK_IMAGES) pick = shadow.nextStartedActivityForResult
            val image = Uri.parse("content://media/picker/0/com.android.providers.media.photopicker/media/42")
            // The content URI is fed back as the picker's result, which fills the slot.
            shadow.receiveResult(pick.intent, android.app.Activity.RESULT_OK, Intent().setData(image))
            // A filled slot shows its remove icon and hides its add icon.
            waitFor("slot filled") { slot.ivRemoveIcon.visibility == View.VISIBLE }
            assertEquals(View.GONE, slot.ivAddIcon.visibility)

            fragment.binding.etDescription.setText("The window does not open")
            fragment.binding.btnSend.performClick()
            // Waits until the server holds one question and the screen is back on the FAQ.
            waitFor("question sent and back on the FAQ") { server.sentQuestions().size == 1 && current(host) == R.id.supportFragment }
            val sent = server.sentQuestions().single()
            assertEquals("The window does not open", sent["text"])
            // Attachments are sent as the picked URIs' strings.
            assertEquals(listOf(image.toString()), sent["attachments"])
        }
    }

    @Test
    fun sendFailureShowsItsMessageAndStays() {
        val server = TestBackend.start()
        TestBackend.login()
        Robolectric.buildActivity(MainActivity::class.java).use { c ->
            val host = openSupport(c)
            val fragment = openWriteUs(host)
            fragment.binding.btnSend.performClick() // empty text: the server refuses it
            waitFor("error toast") { ShadowToast.getTextOfLatestToast() == "Question is empty" }
            // On failure the screen stays on write-us, the server stores nothing, and the send
            // button can be pressed again.
            assertEquals(R.id.writeUsFragment, current(host))
            assertTrue(server.sentQuestions().isEmpty())
            assertTrue(fragment.binding.btnSend.isEnabled)
        }
    }
}
