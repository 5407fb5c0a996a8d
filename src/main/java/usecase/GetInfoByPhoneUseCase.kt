/*
 * Forwards a person lookup for a number straight to Repository.getPhoneData, passing the flag
 * through unchanged; no caching, mapping or error handling happens here.
 */
package usecase

import com.example.domain.models.PersonData
import com.example.domain.repositories.Repository
import javax.inject.Inject

class GetInfoByPhoneUseCase @Inject constructor(@JvmField val repository: Repository) {
    /** [forceRefresh] carries the call direction: true = incoming. */
    suspend fun getInfoByPhone(phone: String, forceRefresh: Boolean): PersonData =
        repository.getPhoneData(phone, forceRefresh)
}
