/*
 * Retrofit turns each suspend method into an HTTP call against base_url through the shared client
 * from DataModule. A non-2xx reply throws HttpException instead of returning, and methods without
 * a return type discard the body. Bodies and replies go through Gson, so the DTOs' SerializedName
 * keys set the JSON field names.
 */
package com.example.data.api

import com.example.data.dto.ActivatePromoCodeRequest
import com.example.data.dto.BalanceRequest
import com.example.data.dto.BalanceResponse
import com.example.data.dto.ChangePasswordRequest
import com.example.data.dto.FaqResponse
import com.example.data.dto.PhoneDataResponse
import com.example.data.dto.PromoCodeResponse
import com.example.data.dto.PurchaseRateResponse
import com.example.data.dto.QuestionRequest
import com.example.data.dto.RatesResponse
import com.example.data.dto.purchase_rate.PurchaseRateRequest
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/** Backend calls made with the session token (Bearer header added by the OkHttp interceptor). */
interface ApiService {
    @POST("promo-code/activate")
    suspend fun activatePromoCode(@Body request: ActivatePromoCodeRequest): PromoCodeResponse

    @POST("rates/purchase")
    suspend fun purchaseRate(@Body request: PurchaseRateRequest): PurchaseRateResponse

    /**
     * The phone, device id and call values travel URL-encoded in the query string, not in a body.
     */
    @GET("phone")
    suspend fun fetchPhoneData(
        @Query("phone") phone: String,
        @Query("device_id") deviceId: String,
        @Query("call") call: String,
    ): PhoneDataResponse

    @GET("faq")
    suspend fun getFaq(): FaqResponse

    @GET("rates")
    suspend fun getRates(): RatesResponse

    @POST("user/change-password")
    suspend fun changePassword(@Body request: ChangePasswordRequest)

    @POST("balance/add")
    suspend fun addBalance(@Body request: BalanceRequest): BalanceResponse

    @POST("support/question")
    suspend fun sendQuestion(@Body request: QuestionRequest)

    /**
     * Sent with the current token like every call here; the reply body is ignored.
     */
    @POST("auth/logout")
    suspend fun logout()
}
