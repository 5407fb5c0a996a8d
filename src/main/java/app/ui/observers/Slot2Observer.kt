/*
 * Same as the slot 1 observer, but for ivScreenshot2; a null uri goes through unchanged.
 */
package app.ui.observers

import android.net.Uri
import com.example.gsm.ui.support.WriteUsFragment

/** Shows the image picked for screenshot slot 2 (or the empty slot). */
class Slot2Observer(private val fragment: WriteUsFragment) : (Uri?) -> Unit {
    override fun invoke(uri: Uri?) {
        WriteUsFragment.bindScreenshot(fragment, fragment.binding.ivScreenshot2, uri)
    }
}
