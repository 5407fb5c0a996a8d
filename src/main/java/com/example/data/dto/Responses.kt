/*
 * Shapes that Gson reads replies into. Gson fills fields by reflection, so a missing key leaves
 * null, or 0 for numbers, even where the declared type is non-null.
 */
package com.example.data.dto

import com.google.gson.annotations.SerializedName

data class PromoCodeResponse(@SerializedName("num_of_requests") val numOfRequests: Int)

data class PurchaseRateResponse(val balance: Double, @SerializedName("calls_count") val callsCount: Int)

/**
 * Phone lookup reply: the request counter plus a PersonResponse whose lists may each be absent;
 * birthdate entries may also be null one by one.
 */
data class PhoneDataResponse(
    @SerializedName("num_of_requests") val numOfRequests: Int,
    val response: PersonResponse,
) {
    data class PersonResponse(
        val fio: List<String>?,
        val birthdate: List<String?>?,
        @SerializedName("important_tags") val importantTags: List<String>?,
        val tags: List<String>?,
        val jobs: List<JobResponse>?,
    )

    data class JobResponse(val job: String, @SerializedName("person_index") val personIndex: Int)
}

data class FaqResponse(val result: List<QuestionResponse>) {
    data class QuestionResponse(val id: Int, val question: String, val answer: String?)
}

data class RatesResponse(val rates: List<RateResponse>) {
    data class RateResponse(val name: String, @SerializedName("calls_count") val callsCount: Int, val price: Double)
}

data class BalanceResponse(val url: String)

data class GoogleTokensResponse(@SerializedName("access_token") val accessToken: String)
