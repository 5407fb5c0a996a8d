package helpers

import android.content.res.Resources
import kotlin.math.roundToInt

/** Density-independent pixels to pixels, with the display's density. */
fun dp(value: Int): Int = (value * Resources.getSystem().displayMetrics.density).roundToInt()
