/*
 * Declares the sign-in calls; the three login-style ones answer LoginData, while restorePassword
 * answers nothing.
 */
package datasources

import com.example.domain.models.LoginData

interface AuthDataSource {
    suspend fun loginGoogle(token: String): LoginData
    suspend fun login(username: String, password: String): LoginData
    suspend fun register(username: String, password: String): LoginData
    suspend fun restorePassword(email: String)
}
