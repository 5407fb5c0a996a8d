/*
 * Exchanges an authorization code for tokens in one form-encoded POST. DataModule gives this
 * service a bare OkHttpClient, so the session Bearer header is never attached. Only access_token
 * is read from the reply.
 */
package com.example.data.api

import com.example.data.dto.GoogleTokensResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/** OAuth token endpoint (base URL `google_base_url`, served by the backend stand-in). */
interface GoogleService {
    @FormUrlEncoded
    @POST("token")
    suspend fun getGoogleTokens(
        @Field("grant_type") grantType: String,
        @Field("client_id") clientId: String,
        @Field("client_secret") clientSecret: String,
        @Field("code") code: String,
    ): GoogleTokensResponse
}
