/*
 * Thin forwarding layer over the injected Repository: both lookups return whatever
 * repository.getCountry gives for the number, and execute and updateStatusInDatabase both store an
 * empty person entry with the given status.
 */
package usecase

import com.example.domain.models.PersonDataStatus
import com.example.domain.repositories.Repository
import javax.inject.Inject

/** Country of a number, and the cache entry written for a number without data. */
class GetCountryUseCase @Inject constructor(@JvmField val repository: Repository) {
    suspend fun searchCountryInfo(phone: String): String? = repository.getCountry(phone)

    suspend fun getCarrier(phone: String): String? = repository.getCountry(phone)

    suspend fun execute(phone: String, status: PersonDataStatus) = repository.saveEmptyPersonData(phone, status)

    suspend fun updateStatusInDatabase(phone: String, status: PersonDataStatus) = execute(phone, status)
}
