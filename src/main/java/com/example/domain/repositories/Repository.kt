/*
 * Joins four feature interfaces with the calls below, so one implementation serves every screen.
 * The two imported UserRepository types are aliased because they share a simple name.
 */
package com.example.domain.repositories

import com.example.domain.models.PersonData
import com.example.domain.models.PersonDataStatus
import com.example.domain.models.Region
import com.example.domain.models.TariffPlan
import data.UserRepository as MenuRepository
import j3.QuestionRepository
import k3.SettingsRepository
import repository.UserRepository as PasswordRepository
import kotlinx.coroutines.flow.Flow

/** The app's one repository; the narrower names other screens inject are its super-interfaces. */
interface Repository : MenuRepository, PasswordRepository, QuestionRepository, SettingsRepository {
    suspend fun getCountry(phoneNumber: String): String?
    suspend fun getRegion(code: String): Region?
    suspend fun getLocalInfoByPhoneNumber(phoneNumber: String): PersonData?
    suspend fun addBalance(amount: Double): Result<String>
    suspend fun purchaseRate(plan: TariffPlan): Result<Unit>
    suspend fun saveEmptyPersonData(phoneNumber: String, status: PersonDataStatus)
    suspend fun getRates(): Result<List<TariffPlan>>
    suspend fun getPhoneData(phoneNumber: String, onlyNetwork: Boolean): PersonData
    suspend fun submitList(value: String, items: ArrayList<String>): Result<Unit>
    /**
     * Not suspend: it returns a Flow that callers collect for updates.
     */
    fun getPersonDataFlow(): Flow<List<PersonData>>

    /** Call history under the name the history screen uses. */
    fun getAll(): Flow<List<PersonData>> = getPersonDataFlow()
}
