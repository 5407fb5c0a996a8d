/*
 * Adapts the ApiService network calls to the RemoteDataSource interface by wrapping arguments in
 * request DTOs, awaiting the suspend call and mapping the response into domain models or a single
 * field. The only state held is the injected ApiService and AndroidUtils, so calls need no
 * particular order. getInfoByPhone does the most local work: it normalizes the number, sends the
 * device id and call direction, and joins the server's parallel lists by index. Exceptions thrown
 * by ApiService are not caught here and reach the caller.
 */
package app.data.sources

import datasource.RemoteDataSource
import app.logging.Logging
import app.utils.AndroidUtils
import app.utils.PhoneNormalizer
import app.data.mappers.PersonDataMapper
import com.example.data.api.ApiService
import com.example.data.dto.ActivatePromoCodeRequest
import com.example.data.dto.BalanceRequest
import com.example.data.dto.ChangePasswordRequest
import com.example.data.dto.QuestionRequest
import com.example.data.dto.purchase_rate.PurchaseRateRequest
import com.example.domain.models.Job
import com.example.domain.models.PersonData
import com.example.domain.models.PersonDataStatus
import com.example.domain.models.PhoneData
import com.example.domain.models.PurchaseRateResult
import com.example.domain.models.Question
import com.example.domain.models.TariffPlan
import java.util.UUID
import javax.inject.Inject

class RemoteDataSourceImpl @Inject constructor(
    private val apiService: ApiService,
    private val androidUtils: AndroidUtils,

    ) : RemoteDataSource {

    override suspend fun activatePromoCode(promoCode: String): Int {
        val result = apiService.activatePromoCode(
            ActivatePromoCodeRequest(promoCode)
        )
        return result.numOfRequests
    }

    override suspend fun purchaseRate(tariffPlan: TariffPlan): PurchaseRateResult {
        val response = apiService.purchaseRate(
            PurchaseRateRequest(tariffPlan.name)
        )

        return PurchaseRateResult(
            response.balance,
            response.callsCount
        )
    }

    override suspend fun getInfoByPhone(phone: String, incoming: Boolean): Pair<PersonData, Int> {
        val cleanedPhone = PhoneNormalizer.normalize(phone)
        Logging.broadcaster.log("getInfoByPhone - $cleanedPhone $incoming")
        // The direction goes to the server as one of two literal strings rather than as a boolean.
        val call = if (incoming) "incoming" else "outgoing"
        // Every field of the response body may be null, so each list below falls back to empty
        // before it is mapped.
        val result =
            apiService.fetchPhoneData(cleanedPhone, androidUtils.getDeviceId(), call)

        // callTimestamp records when this fetch finished; the second pair value is the server's
        // numOfRequests.
        return PersonData(
            phoneNumber = cleanedPhone,
            people = (result.response.fio ?: emptyList()).mapIndexed { index, name ->
                val birthdate = result.response.birthdate?.getOrNull(index)
                // Birthdates pair with names by position, so with two names and one birthdate the
                // second person gets an empty birthdate string.
                return@mapIndexed PhoneData(name, birthdate ?: "")
            },
            importantTags = PersonDataMapper.toText(result.response.importantTags ?: emptyList()),
            tags = PersonDataMapper.toText(result.response.tags ?: emptyList()),
            jobs = (result.response.jobs ?: emptyList()).map { job ->
                Job(job.job, result.response.fio?.getOrNull(job.personIndex) ?: "")
            },
            callTimestamp = System.currentTimeMillis(),
            callTimestamps = emptyList(),
            personDataStatus = PersonDataStatus.HAS_DATA,
        ) to result.numOfRequests
    }

    override suspend fun getFaq(): List<Question> {
        val response = apiService.getFaq()
        return response.result.map {
            Question(it.id, it.question, it.answer)
        }
    }

    override suspend fun getRates(): List<TariffPlan> {
        val rates = apiService.getRates()
        return rates.rates.map {
            // A fresh random id is made on every call, so the same plan gets a different id each
            // time the rates are fetched.
            TariffPlan(UUID.randomUUID().toString(), it.name, it.callsCount, it.price)
        }
    }

    override suspend fun changePassword(oldPassword: String, newPassword: String) {
        // The new password fills both the second and third request fields.
        apiService.changePassword(
            ChangePasswordRequest(
                oldPassword,
                newPassword,
                newPassword
            )
        )
    }

    override suspend fun addBalance(amount: Double): String {
        // Only the url field of the response is returned to the caller.
        return apiService.addBalance(BalanceRequest(amount)).url
    }

    override suspend fun sendQuestion(text: String, attachments: ArrayList<String>) {
        apiService.sendQuestion(
            QuestionRequest(
                text, attachments
            )
        )
    }

    override suspend fun logout() {
        apiService.logout()
    }

}
