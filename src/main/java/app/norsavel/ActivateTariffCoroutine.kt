/*
 * Runs one tariff activation with loading raised, then emits either the success string with the
 * plan name or the failure's message through errorMessages.
 */
package app.norsavel

import com.example.domain.models.TariffPlan
import com.example.gsm.ui.tariff_plans.TariffPlansViewModel
import com.example.gsm3.R

class ActivateTariffCoroutine(
    private val model: TariffPlansViewModel,
    private val plan: TariffPlan
) {

    suspend operator fun invoke() {
        model.loading.value = true
        val n = model.activationUseCase.execute(plan)
        if (n.isSuccess) {
            model.errorMessages.emit(model.app.getString(R.string.rate_purchased, plan.name))
        } else {
            // A failure without a message emits an empty string.
            model.errorMessages.emit(n.exceptionOrNull()?.message ?: "")
        }
        model.loading.value = false
    }
}
