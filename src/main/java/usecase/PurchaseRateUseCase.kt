/*
 * Buys a tariff plan by forwarding it to Repository.purchaseRate and returning its Result
 * unchanged.
 */
package usecase

import com.example.domain.models.TariffPlan
import com.example.domain.repositories.Repository
import javax.inject.Inject

class PurchaseRateUseCase @Inject constructor(@JvmField val repository: Repository) {
    suspend fun execute(plan: TariffPlan): Result<Unit> = repository.purchaseRate(plan)
}
