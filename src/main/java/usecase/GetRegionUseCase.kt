/*
 * Forwards to the injected Repository: searchNumberPrefix and getRegion make the same getRegion
 * call, which may return null, and sendQuestion hands over a new ArrayList copy of the
 * attachments.
 */
package usecase

import com.example.domain.models.Region
import com.example.domain.repositories.Repository
import javax.inject.Inject

/** Operator and region of a number; also sends support questions. */
class GetRegionUseCase @Inject constructor(@JvmField val repository: Repository) {
    suspend fun searchNumberPrefix(phone: String): Region? = repository.getRegion(phone)

    suspend fun getRegion(phone: String): Region? = repository.getRegion(phone)

    suspend fun sendQuestion(text: String, attachments: List<String>): Result<Unit> =
        repository.submitList(text, ArrayList(attachments))
}
