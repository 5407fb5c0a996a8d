/*
 * Phone helpers; normalize passes the whole string to PhoneNormalizer.
 */
package app.data.utils

import app.utils.PhoneNormalizer

/** Formatting characters people type in numbers. */
val phoneFormattingRegex = Regex("[\\s\\-()]")

fun String.normalize(): String = PhoneNormalizer.normalize(this)
