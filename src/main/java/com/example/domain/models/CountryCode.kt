/*
 * Decides whether a phone string falls under a dialing code. code1 is trimmed and stripped of "+".
 * code2 may be a number, which is appended to code1 as a prefix, or a "from-to" range of leading
 * digits; any other type never matches.
 */
package com.example.domain.models

data class CountryCode(
    val code1: String,
    val code2: Any,
    val region: String,
) {
    fun matches(phone: String): Boolean {
        val cleanCode1 = code1.trim().replace("+", "")

        return when (code2) {
            is Double -> {
                // For example, "+7 " and 9.0 give the prefix "79".
                val code = "$cleanCode1${code2.toInt()}"
                phone.startsWith(code)
            }
            is String -> {
                val parts = code2.split("-")
                // A phone shorter than the lower bound has no digits to compare.
                if (phone.length < parts[0].length) return false
                val from = parts[0].toInt()
                val to = parts[1].toInt()
                // For example, "900-999" reads the phone's first three digits, so "9051234" gives
                // 905, which lies inside the range.
                val remaining = phone.substring(0, parts[0].length).toInt()
                from <= remaining && remaining <= to
            }
            else -> {
                false
            }
        }
    }
}
