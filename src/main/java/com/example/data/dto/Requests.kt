/*
 * Bodies that Gson writes as JSON: property names are the keys unless SerializedName renames them.
 * E.g. ChangePasswordRequest becomes {"old_password":…, "new_password":…,
 * "new_password_confirm":…}, and QuestionRequest sends attachments as a string array.
 */
package com.example.data.dto

import com.google.gson.annotations.SerializedName

data class RestorePasswordRequest(val email: String)

data class ActivatePromoCodeRequest(@SerializedName("promo_code") val promoCode: String)

data class BalanceRequest(val amount: Double)

data class ChangePasswordRequest(
    @SerializedName("old_password") val oldPassword: String,
    @SerializedName("new_password") val newPassword: String,
    @SerializedName("new_password_confirm") val newPasswordConfirm: String,
)

data class QuestionRequest(val text: String, val attachments: ArrayList<String>)
