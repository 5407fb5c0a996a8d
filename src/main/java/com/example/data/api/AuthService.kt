/*
 * Account endpoints on base_url, sharing the intercepted client with ApiService. When no token is
 * stored, the interceptor sends these requests without an Authorization header. The three sign-in
 * calls return a LoginResponse, and restorePassword returns nothing.
 */
package com.example.data.api

import com.example.data.dto.RestorePasswordRequest
import com.example.data.dto.login.GoogleLoginRequest
import com.example.data.dto.login.LoginOrRegisterRequest
import com.example.data.dto.login.LoginResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface AuthService {
    @POST("auth/login")
    suspend fun login(@Body request: LoginOrRegisterRequest): LoginResponse

    @POST("auth/register")
    suspend fun register(@Body request: LoginOrRegisterRequest): LoginResponse

    @POST("auth/login-google")
    suspend fun loginGoogle(@Body request: GoogleLoginRequest): LoginResponse

    @POST("auth/restore-password")
    suspend fun restorePassword(@Body request: RestorePasswordRequest)
}
