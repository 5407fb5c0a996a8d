/*
 * Lets Java callers style the call-details card through one static method; all the work is done by
 * CallWindowHelper.bindCallInfo, which gets the same context, preferences and binding.
 */
package app.util

import android.content.Context
import app.prefs.AppPreferences
import com.example.gsm3.databinding.CallInfoBinding
import utils.CallWindowHelper

/** View helpers of the call-details dialog; its call card is styled as the floating window's. */
object ViewUtils {
    @JvmStatic
    fun applyPreferences(context: Context, prefs: AppPreferences, binding: CallInfoBinding) =
        CallWindowHelper.bindCallInfo(context, prefs, binding)
}
