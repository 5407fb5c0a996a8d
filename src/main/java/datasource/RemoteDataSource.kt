/*
 * Declares the server calls: promo codes, purchases, phone lookups, FAQ, tariffs, password change,
 * top-up, support questions and logout. Every method returns a plain value rather than a Result,
 * unlike the repository interfaces. Wrapping into Result therefore happens above this layer.
 */
package datasource

import com.example.domain.models.PersonData
import com.example.domain.models.PurchaseRateResult
import com.example.domain.models.Question
import com.example.domain.models.TariffPlan

interface RemoteDataSource {
    suspend fun activatePromoCode(promoCode: String): Int
    suspend fun purchaseRate(tariffPlan: TariffPlan): PurchaseRateResult
    /**
     * Answers the person data and an Int together, in that order, as one Pair.
     */
    suspend fun getInfoByPhone(phone: String, incoming: Boolean): Pair<PersonData, Int>
    suspend fun getFaq(): List<Question>
    suspend fun getRates(): List<TariffPlan>
    suspend fun changePassword(oldPassword: String, newPassword: String)
    suspend fun addBalance(amount: Double): String
    suspend fun sendQuestion(text: String, attachments: ArrayList<String>)
    suspend fun logout()
}
