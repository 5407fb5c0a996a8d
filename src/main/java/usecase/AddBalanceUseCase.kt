/*
 * Passes a top-up amount straight to Repository.addBalance and answers its Result unchanged;
 * @JvmField exposes repository to Java as a public field.
 */
package usecase

import com.example.domain.repositories.Repository
import javax.inject.Inject

class AddBalanceUseCase @Inject constructor(@JvmField val repository: Repository) {
    /** Answers the payment page URL. */
    suspend fun execute(amount: Double): Result<String> = repository.addBalance(amount)
}
