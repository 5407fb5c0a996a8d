/*
 * Holds email, password, device id and Firebase token; only the last two get snake_case JSON keys
 * via @SerializedName.
 */
package com.example.data.dto.login

import com.google.gson.annotations.SerializedName

data class LoginOrRegisterRequest(
    val email: String,
    val password: String,
    @SerializedName("device_id")
    val deviceId: String,
    @SerializedName("firebase_token")
    val firebaseToken: String,
)
