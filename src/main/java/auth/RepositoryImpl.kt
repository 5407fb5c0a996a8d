/*
 * Implements the domain Repository by sending country, region and cached person lookups to the
 * local source and account, payment, FAQ and tariff requests to the remote source, with every
 * suspend call moved onto the IO dispatcher. Most remote calls go through SafeCaller.safeCall and
 * come back as a Result. Preferences hold the session token and the calls count, which are updated
 * after logout, purchases, promo codes and phone lookups. getPhoneData uses both sources: it
 * serves a cached entry that has data, and otherwise fetches from the network and saves the merged
 * record.
 */
package auth

import app.prefs.AppPreferences
import com.example.domain.models.PersonData
import com.example.domain.models.PersonDataStatus
import com.example.domain.models.Question
import com.example.domain.models.Region
import com.example.domain.models.TariffPlan
import com.example.domain.repositories.Repository
import datasource.LocalDataSource
import datasource.RemoteDataSource
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import signin.GoogleSignInHelper
import app.utils.AndroidUtils
import util.SafeCaller

class RepositoryImpl @Inject constructor(
    private val remoteDataSource: RemoteDataSource,
    private val localDataSource: LocalDataSource,
    private val sharedPrefs: AppPreferences,
    private val coroutineRunner: SafeCaller,
    private val androidUtils: AndroidUtils,
    private val googleSignInClient: GoogleSignInHelper,
) : Repository {
    /**
     * Local lookups are not wrapped in safeCall, so an exception from the local source reaches the
     * caller rather than becoming a failed Result.
     */
    override suspend fun getCountry(phoneNumber: String): String? = withContext(Dispatchers.IO) {
        localDataSource.getCountry(phoneNumber)
    }

    override suspend fun getRegion(code: String): Region? = withContext(Dispatchers.IO) {
        localDataSource.getRegion(code)
    }

    override suspend fun changePassword(
        oldPassword: String, newPassword: String
    ): Result<Unit> = withContext(Dispatchers.IO) {
        coroutineRunner.safeCall {
            remoteDataSource.changePassword(oldPassword, newPassword)
        }
    }

    override suspend fun logout(): Result<Unit> = withContext(Dispatchers.IO) {
        coroutineRunner.safeCall {
            remoteDataSource.logout()
        }.apply {
            // Local session is cleared only after the server accepted the logout
            if (isSuccess) {
                googleSignInClient.signOut()
                sharedPrefs.setToken(null)
            }
        }
    }

    override suspend fun getLocalInfoByPhoneNumber(phoneNumber: String): PersonData? = withContext(Dispatchers.IO) {
            localDataSource.getInfoByPhoneNumber(phoneNumber)
        }

    override suspend fun addBalance(amount: Double): Result<String> = withContext(Dispatchers.IO) {
        coroutineRunner.safeCall {
            remoteDataSource.addBalance(amount)
        }
    }

    override suspend fun getFaq(): Result<List<Question>> = withContext(Dispatchers.IO) {
        coroutineRunner.safeCall {
            remoteDataSource.getFaq()
        }
    }

    override suspend fun purchaseRate(plan: TariffPlan): Result<Unit> = withContext(Dispatchers.IO) {
        coroutineRunner.safeCall {
            // The calls count from the response is stored as a side effect, then let {} drops the
            // response so the block yields Unit to match Result<Unit>.
            remoteDataSource.purchaseRate(plan).apply {
                sharedPrefs.setCallsCount(callsCount)
            }.let { }
        }
    }

    override suspend fun saveEmptyPersonData(
        phoneNumber: String, status: PersonDataStatus
    ) = withContext(Dispatchers.IO) {
        // Stores a placeholder record stamped with the current time, which getPhoneData treats as
        // a cache hit without data and so refetches.
        val personData = PersonData.getEmptyObject(
            phone = phoneNumber, personDataStatus = status,
            timestamp = System.currentTimeMillis()
        )
        localDataSource.savePersonData(personData)
    }

    override suspend fun getRates(): Result<List<TariffPlan>> = withContext(Dispatchers.IO) {
        coroutineRunner.safeCall {
            remoteDataSource.getRates()
        }
    }

    override suspend fun activatePromoCode(code: String) = withContext(Dispatchers.IO) {
        // The server's answer for the code becomes the stored calls count; if the remote call
        // throws, setCallsCount never runs and the old count stays.
        coroutineRunner.safeCall {
            (sharedPrefs.setCallsCount(remoteDataSource.activatePromoCode(code)))
        }
    }

    override suspend fun getPhoneData(
        phoneNumber: String, onlyNetwork: Boolean
    ): PersonData = withContext(Dispatchers.IO) {
        val now = System.currentTimeMillis()
        // Cached entry is touched and returned directly when it already holds data
        localDataSource.getInfoByPhoneNumber(phoneNumber)?.let {
            // The timestamp is refreshed even for an entry without data, so a placeholder is
            // touched before the network fetch replaces it.
            localDataSource.updateTimestamp(phoneNumber, now)
            if (it.hasData) return@withContext it
        }
        // Not wrapped in safeCall, so a network failure propagates; first is the person record and
        // second the new calls count.
        remoteDataSource.getInfoByPhone(phoneNumber, onlyNetwork).apply {
            sharedPrefs.setCallsCount(second)
            // The local entry is read again so call timestamps already stored on the device are
            // kept; the remote timestamps are used only when there is no local entry.
            localDataSource.savePersonData(first.copy(callTimestamps = localDataSource.getInfoByPhoneNumber(phoneNumber)?.callTimestamps ?: first.callTimestamps))
        }.first
    }

    override suspend fun submitList(value: String, items: ArrayList<String>): Result<Unit> = withContext(Dispatchers.IO) {
        coroutineRunner.safeCall {
            remoteDataSource.sendQuestion(value, items)
        }
    }

    /**
     * Returns the local source's flow as is, without switching dispatcher.
     */
    override fun getPersonDataFlow(): Flow<List<PersonData>> {
        return localDataSource.observeCallsSinceYesterday()
    }
}
