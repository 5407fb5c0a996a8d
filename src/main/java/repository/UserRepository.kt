/*
 * Contract for changing the password; success carries nothing, and a failure comes back inside the
 * Result.
 */
package repository

/** The change-password screen's view of com.example.domain.repositories.Repository. */
interface UserRepository {
    suspend fun changePassword(oldPassword: String, newPassword: String): Result<Unit>
}
