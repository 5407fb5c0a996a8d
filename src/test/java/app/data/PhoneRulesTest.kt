/*
 * Plain JVM tests of phone normalizing and of country-code matching, with no Android runtime
 * involved.
 */
package app.data

import app.utils.PhoneNormalizer
import com.example.domain.models.CountryCode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class PhoneRulesTest {
    @Test
    fun normalizingKeepsDigitsAndTurnsRussian8Into7() {
        assertEquals("79161234567", PhoneNormalizer.normalize("8 (916) 123-45-67"))
        assertEquals("79161234567", PhoneNormalizer.normalize("+7 916 123 45 67"))
        assertEquals("375291234567", PhoneNormalizer.normalize("+375 (29) 123-45-67"))
        // The short number keeps its leading 8, unlike the eleven-digit form in the first case.
        assertEquals("812345", PhoneNormalizer.normalize("8-12-345"))
    }

    @Test
    fun countryCodeMatchesByPrefixOrRange() {
        assertTrue(CountryCode("+7", 9.0, "Russia").matches("79161234567"))
        // The numeric form accepts the 7916 number but not the 7701 one, which the "76-77" range
        // below claims.
        assertFalse(CountryCode("+7", 9.0, "Russia").matches("77011234567"))
        assertTrue(CountryCode("+7", "76-77", "Kazakhstan").matches("77011234567"))
        // The range is compared against the leading digits, so a 380 number doesn't match
        // "375-375".
        assertFalse(CountryCode("+375", "375-375", "Belarus").matches("380501234567"))
        // shorter than the range's lower bound: no match, no crash
        assertFalse(CountryCode("+375", "375-375", "Belarus").matches("37"))
    }
}
