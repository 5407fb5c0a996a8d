/*
 * Tops up the balance by amount with loading raised, then emits the new balance or the failure's
 * message text.
 */
package app.norsavel

import com.example.gsm.ui.tariff_plans.TariffPlansViewModel

class AddBalanceCoroutine(
    private val model: TariffPlansViewModel,
    private val amount: Double
) {

    suspend operator fun invoke() {
        model.loading.value = true
        val n = model.balanceUseCase.execute(amount)
        if (n.isSuccess) {
            // isSuccess was checked, so getOrThrow only unwraps the value.
            model.balance.emit(n.getOrThrow())
        } else {
            model.errorMessages.emit(n.exceptionOrNull()?.message ?: "")
        }
        model.loading.value = false
    }
}
