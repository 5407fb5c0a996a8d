/*
 * Calls WriteUsFragment.bindScreenshot for ivScreenshot3 with whatever uri arrives, null included.
 */
package app.ui.observers

import android.net.Uri
import com.example.gsm.ui.support.WriteUsFragment

/** Shows the image picked for screenshot slot 3 (or the empty slot). */
class Slot3Observer(private val fragment: WriteUsFragment) : (Uri?) -> Unit {
    override fun invoke(uri: Uri?) {
        WriteUsFragment.bindScreenshot(fragment, fragment.binding.ivScreenshot3, uri)
    }
}
