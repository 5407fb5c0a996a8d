package app.data

import app.data.sources.ApiException
import backend.BackendServer
import com.example.domain.models.PersonDataStatus
import com.example.gsm.di.DataEntryPoint
import dagger.hilt.android.EntryPointAccessors
import java.net.URL
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.HttpException
import testing.TestBackend

/** The data layer's jobs through RepositoryImpl / AuthRepositoryImpl as Hilt builds them. */
@RunWith(RobolectricTestRunner::class)
class DataLayerTest {
    private val email = "user@example.com"
    private lateinit var server: BackendServer
    private val data by lazy { EntryPointAccessors.fromApplication(RuntimeEnvironment.getApplication(), DataEntryPoint::class.java) }
    private val repo by lazy { data.repository() }
    private val auth by lazy { data.authRepository() }
    private val prefs by lazy { data.preferences() }

    @Before
    fun setUp() {
        server = TestBackend.start()
    }

    @Test
    fun countryAndRegionOfANumber() = runBlocking {
        assertEquals("Russia", repo.getCountry("+7 (916) 123-45-67"))
        assertEquals("Belarus", repo.getCountry("+375 29 123 45 67"))
        assertEquals("Kazakhstan", repo.getCountry("+7 701 123 45 67"))
        val region = repo.getRegion("8 916 123-45-67")!!
        assertEquals("MTS" to "Moscow and Moscow region", region.operator to region.region)
        assertEquals("Nizhny Novgorod region", repo.getRegion("+79105550000")!!.region)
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
        assertEquals(4, server.requestsLeft(email))
        assertEquals(4, prefs.callsCount)
        // cache first: no request spent, the call is counted
        val again = repo.getPhoneData("+79161234567", false)
        assertEquals(person.people, again.people)
        assertEquals(4, server.requestsLeft(email))
        assertEquals(2, repo.getLocalInfoByPhoneNumber("79161234567")!!.getCallsCount())
    }

    @Test
    fun lookupsAreRefusedAtZeroRequests() = runBlocking {
        TestBackend.login()
        for (i in 1..5) assertFalse(repo.getPhoneData("7900000000$i", true).people.any())
        val refused = runCatching { repo.getPhoneData("79000000006", true) }.exceptionOrNull()
        assertEquals(403, (refused as HttpException).code())
        assertEquals(0, server.requestsLeft(email))
    }

    @Test
    fun registerLoginRestoreAndLogout() = runBlocking {
        assertEquals("Wrong e-mail or password", auth.login(email, "wrong").exceptionOrNull()!!.message)
        assertNull(prefs.token)
        assertTrue(auth.register("new@example.com", "password1").isSuccess)
        assertEquals("new@example.com", prefs.email)
        assertTrue(auth.login(email, "secret123").isSuccess)
        assertEquals(email to 5, prefs.email to prefs.callsCount)
        assertTrue(auth.restorePassword(email).isSuccess)
        assertEquals("No user with this e-mail", auth.restorePassword("nobody@example.com").exceptionOrNull()!!.message)
        assertTrue(repo.changePassword("secret123", "secret456").isSuccess)
        assertTrue(repo.logout().isSuccess)
        assertNull(prefs.token)
        assertEquals("Unauthorized", repo.getFaq().exceptionOrNull()!!.message)
        assertTrue(auth.login(email, "secret456").isSuccess)
    }

    @Test
    fun googleLoginTakesAnIssuedCodeOnce() = runBlocking {
        val code = server.issueGoogleCode("g@example.com")
        assertTrue(auth.loginGoogle(code).isSuccess)
        assertEquals("g@example.com", prefs.email)
        assertTrue(auth.loginGoogle(code).isFailure)
    }

    @Test
    fun promoFaqPlansBalanceAndQuestion() = runBlocking {
        TestBackend.login()
        assertTrue(repo.activatePromoCode("PROMO10").isSuccess)
        assertEquals(15, prefs.callsCount)
        assertEquals("Promo code already used", repo.activatePromoCode("PROMO10").exceptionOrNull()!!.message)
        assertEquals(3, repo.getFaq().getOrThrow().size)
        val start = repo.getRates().getOrThrow().first { it.name == "Start" }
        assertEquals(50 to 99.0, start.callCount to start.price)
        assertEquals("Not enough money on the balance", repo.purchaseRate(start).exceptionOrNull()!!.message)
        val page = URL(repo.addBalance(100.0).getOrThrow()).readText()
        assertTrue(page.contains("not paid"))
        assertEquals(0.0, server.balance(email), 0.0)
        server.creditBalance(email, 100.0)
        assertTrue(repo.purchaseRate(start).isSuccess)
        assertEquals(65, prefs.callsCount)
        assertEquals(1.0, server.balance(email), 0.001)
        assertTrue(repo.submitList("Hello", arrayListOf("content://media/1")).isSuccess)
        val sent = server.sentQuestions().single()
        assertEquals("Hello" to listOf("content://media/1"), sent["text"] to sent["attachments"])
    }

    @Test
    fun callHistoryIsReEmittedOnEveryWrite() = runBlocking {
        repo.saveEmptyPersonData("+7 999 000-00-01", PersonDataStatus.NO_DATA)
        val emissions = async { repo.getPersonDataFlow().take(2).toList() }
        delay(300)
        repo.saveEmptyPersonData("+7 999 000-00-02", PersonDataStatus.EXCEPTION)
        val (first, second) = emissions.await()
        assertEquals(listOf("79990000001"), first.map { it.phoneNumber })
        assertEquals(listOf("79990000002", "79990000001"), second.map { it.phoneNumber })
    }
}
