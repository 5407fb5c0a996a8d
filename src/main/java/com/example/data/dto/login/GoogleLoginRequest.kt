/*
 * Carries an access token, device id and Firebase token; @SerializedName makes Gson use snake_case
 * JSON keys.
 */
package com.example.data.dto.login

import com.google.gson.annotations.SerializedName

data class GoogleLoginRequest(
    @SerializedName("access_token")
    val accessToken: String,
    @SerializedName("device_id")
    val deviceId: String,
    @SerializedName("firebase_token")
    val firebaseToken: String
)
