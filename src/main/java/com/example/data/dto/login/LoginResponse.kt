/*
 * Models a login reply: a token string plus a nested User record.
 */
package com.example.data.dto.login

import com.google.gson.annotations.SerializedName

data class LoginResponse(
    val token: String,
    val user: User,
) {
    /**
     * Gson fills numOfRequests from the JSON key num_of_requests.
     */
    data class User(
        @SerializedName("num_of_requests")
        val numOfRequests: Int,
        val email: String
    )
}
