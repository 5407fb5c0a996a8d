/*
 * Declares local storage keyed by phone number. It has lookups of country, region and saved person
 * data whose results may be null, a save, a timestamp update by phone number, and a Flow of
 * PersonData lists for observers.
 */
package datasource

import com.example.domain.models.PersonData
import com.example.domain.models.Region
import kotlinx.coroutines.flow.Flow

interface LocalDataSource {
    suspend fun getCountry(phoneNumber: String): String?
    suspend fun getRegion(phoneNumber: String): Region?
    suspend fun getInfoByPhoneNumber(phoneNumber: String): PersonData?
    suspend fun savePersonData(personData: PersonData)
    fun observeCallsSinceYesterday(): Flow<List<PersonData>>
    suspend fun updateTimestamp(phoneNumber: String, secondsFromYesterday: Long)
}
