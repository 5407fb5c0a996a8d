/*
 * Contract for logging out; success or failure comes back inside the Result.
 */
package k3

/** The settings screen's view of com.example.domain.repositories.Repository. */
interface SettingsRepository {
    suspend fun logout(): Result<Unit>
}
