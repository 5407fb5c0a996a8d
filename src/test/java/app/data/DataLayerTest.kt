/*
 * Robolectric tests that take the repository and preferences from the app's Hilt entry point and
 * run them against a test backend: country and region lookups, a paid person lookup and its cache,
 * and the history flow.
 */
package app.data

import app.data.sources.ApiException
import backend.BackendServer
import com.example.domain.models.PersonDataStatus
import com.example.gsm.di.DataEntryPoint
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testing.TestBackend

/** The data layer's jobs through RepositoryImpl / AuthRepositoryImpl as Hilt builds them. */
@RunWith(RobolectricTestRunner::class)
class DataLayerTest {
    private val email = "user@example.com"
    private lateinit var server: BackendServer
    /**
     * Resolved lazily, so the entry point is read from the application Robolectric has created for
     * the running test.
     */
    private val data by lazy { EntryPointAccessors.fromApplication(RuntimeEnvironment.getApplication(), DataEntryPoint::class.java) }
    private val repo by lazy { data.repository() }
    private val prefs by lazy { data.preferences() }

    @Before
    fun setUp() {
        // Started before every test; the server is kept to read its request counters.
        server = TestBackend.start()
    }

    @Test
    fun countryAndRegionOfANumber() = runBlocking {
        assertEquals("Russia", repo.getCountry("+7 (916) 123-45-67"))
        assertEquals("Belarus", repo.getCountry("+375 29 123 45 67"))
        // Both numbers start with +7; the digits after it decide between Russia and Kazakhstan.
        assertEquals("Kazakhstan", repo.getCountry("+7 701 123 45 67"))
        // A leading 8 is accepted for a Russian number.
        val region = repo.getRegion("8 916 123-45-67")!!
        assertEquals("MTS" to "Moscow and Moscow region", region.operator to region.region)
        assertEquals("Nizhny Novgorod region", repo.getRegion("+79105550000")!!.region)
        // A number without region data gives null, while the malformed number below fails with
        // ApiException.
        assertNull(repo.getRegion("+375291234567"))
        assertTrue(runCatching { repo.getCountry("12-34") }.exceptionOrNull() is ApiException)
    }

    @Test
    fun personLookupIsCachedAndSpendsOneRequest() = runBlocking {
        TestBackend.login()
        val person = repo.getPhoneData("8 (916) 123-45-67", true)
        assertEquals(listOf("Ivanov Ivan Ivanovich, 1980-05-01", "Ivanova Maria, 1985-07-12"), person.people.map { it.toString() })
        assertEquals("debtor, taxi, delivery", person.getTagsString())
        assertEquals("Driver" to "Ivanov Ivan Ivanovich", person.jobs[0].title to person.jobs[0].personName)
        // After the forced lookup the server reports four requests left for the account, and the
        // stored calls count matches it.
        assertEquals(4, server.requestsLeft(email))
        assertEquals(4, prefs.callsCount)
        // cache first: no request spent, the call is counted
        val again = repo.getPhoneData("+79161234567", false)
        assertEquals(person.people, again.people)
        assertEquals(4, server.requestsLeft(email))
        // The cache is keyed by digits only, and the second lookup raised the entry's calls count
        // to 2.
        assertEquals(2, repo.getLocalInfoByPhoneNumber("79161234567")!!.getCallsCount())
    }

    @Test
    fun callHistoryIsReEmittedOnEveryWrite() = runBlocking {
        repo.saveEmptyPersonData("+7 999 000-00-01", PersonDataStatus.NO_DATA)
        // Collection starts before the second write; the delay lets it receive the current history
        // first, so exactly two lists arrive.
        val emissions = async { repo.getPersonDataFlow().take(2).toList() }
        delay(300)
        repo.saveEmptyPersonData("+7 999 000-00-02", PersonDataStatus.EXCEPTION)
        val (first, second) = emissions.await()
        assertEquals(listOf("79990000001"), first.map { it.phoneNumber })
        // The newer entry comes first.
        assertEquals(listOf("79990000002", "79990000001"), second.map { it.phoneNumber })
    }
}
