/*
 * Contract for activating a promo code; success carries no value, and a failure comes back inside
 * the Result.
 */
package data

/** The menu's view of com.example.domain.repositories.Repository. */
interface UserRepository {
    suspend fun activatePromoCode(code: String): Result<Unit>
}
