/*
 * Declares the sign-in flows; each answers Result of Unit, so callers learn only success or the
 * failure's exception.
 */
package repositories

interface AuthRepository {
    suspend fun login(email: String, password: String): Result<Unit>
    suspend fun loginGoogle(token: String): Result<Unit>
    suspend fun register(email: String, password: String): Result<Unit>
    suspend fun restorePassword(email: String): Result<Unit>
}
