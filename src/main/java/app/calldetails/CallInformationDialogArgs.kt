/*
 * Carries the dialog's phone number through a navigation Bundle under the key phoneNumber;
 * toBundle writes exactly what fromBundle reads back.
 */
package app.calldetails

import android.os.Bundle
import androidx.navigation.NavArgs

/** Arguments of the call-details dialog (nav argument `phoneNumber`). */
class CallInformationDialogArgs(@JvmField val phoneNumber: String) : NavArgs {
    fun toBundle(): Bundle = Bundle().apply { putString("phoneNumber", phoneNumber) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CallInformationDialogArgs {
            bundle.classLoader = CallInformationDialogArgs::class.java.classLoader
            // A missing key and a null value fail separately, each with IllegalArgumentException,
            // so a bad navigation call fails as soon as the dialog reads its arguments.
            require(bundle.containsKey("phoneNumber")) { "Required argument \"phoneNumber\" is missing" }
            return CallInformationDialogArgs(
                requireNotNull(bundle.getString("phoneNumber")) { "Argument \"phoneNumber\" is null" }
            )
        }
    }
}
