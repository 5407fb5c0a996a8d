/*
 * Forwards to Repository.getLocalInfoByPhoneNumber; null comes back when the repository holds
 * nothing for that number.
 */
package usecases

import com.example.domain.models.PersonData
import com.example.domain.repositories.Repository
import javax.inject.Inject

/** Cached person entry of a number (no network). */
class GetFaqContinuation @Inject constructor(@JvmField val repository: Repository) {
    suspend fun getPerson(phone: String): PersonData? = repository.getLocalInfoByPhoneNumber(phone)
}
