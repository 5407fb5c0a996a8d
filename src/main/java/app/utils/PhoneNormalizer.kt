/*
 * Strips every non-digit, then rewrites only an 11-digit result that starts with 8.
 */
package app.utils

/**
 * The one phone normalization used for cache keys, exceptions and server lookups: digits only,
 * country code first ("8" of an 11-digit Russian number becomes "7").
 */
object PhoneNormalizer {
    @JvmStatic
    fun normalize(phone: String): String {
        val digits = phone.filter { it.isDigit() }
        // E.g. "8 (912) 345-67-89" filters to "89123456789" and becomes "79123456789"; a 10-digit
        // "9123456789" passes through unchanged.
        return if (digits.length == 11 && digits.startsWith("8")) "7" + digits.substring(1) else digits
    }
}
