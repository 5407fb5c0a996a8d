/*
 * Looks up a phone number's country and region in bundled JSON resources and stores per-number
 * person records. getCountry and getRegion each read a raw resource fully on the IO dispatcher,
 * parse it with Gson into a list and return the first entry that matches the normalized number.
 * The other methods hand entities to peopleDao, converting them through PersonDataMapper with the
 * shared gson instance. updateTimestamp loads the current record through getInfoByPhoneNumber
 * before writing the changed copy back.
 */
package app.data.sources

import android.content.Context
import app.data.mappers.PersonDataMapper
import app.data.utils.normalize
import app.data.utils.phoneFormattingRegex
import app.logging.Logging
import app.person.data.PersonDataSource
import datasource.LocalDataSource
import com.example.domain.models.CountryCode
import com.example.domain.models.PersonData
import com.example.domain.models.Region
import com.example.gsm3.R
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.InputStream
import java.io.InputStreamReader
import java.nio.charset.StandardCharsets
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LocalDataSourceImpl @Inject constructor(
    private val context: Context,
    private val peopleDao: PersonDataSource,
    val gson: Gson,
) : LocalDataSource {


    override suspend fun getCountry(phoneNumber: String): String? {
        return withContext(Dispatchers.IO) {
            val convertedPhone = phoneNumber.normalize()
            Logging.broadcaster.log("convertedPhone - $convertedPhone")
            // Normalized numbers shorter than 7 characters throw ApiException instead of returning
            // null.
            if (convertedPhone.length < 7) {
                throw ApiException()
            } else {

                val inputStream: InputStream =
                    context.resources.openRawResource(R.raw.country_codes)
                val buffer = CharArray(1024)
                val builder = StringBuilder()
                val reader = InputStreamReader(inputStream, StandardCharsets.UTF_8)
                var readResult: Int
                // read returns -1 at end of stream, which ends the loop; appending only readResult
                // characters keeps a partly filled last buffer from adding stale characters.
                while (reader.read(buffer, 0, buffer.size).also {
                        readResult = it
                    } > 0) {
                    builder.append(buffer, 0, readResult)
                }
                // Closing the reader closes the resource stream too.
                reader.close()
                val result: String = builder.toString()
                val listType = object : TypeToken<List<CountryCode>>() {}.type
                val elms: List<CountryCode> = gson.fromJson(result, listType)

                // Entries are checked in file order, and the first match wins. Each entry checked
                // is logged, up to and including the match. The result is null when nothing
                // matches.
                return@withContext elms.find {
                    Logging.broadcaster.log("country code - $it")
                    it.matches(convertedPhone)
                }?.region?.trim()
            }
        }
    }

    override suspend fun getRegion(phoneNumber: String): Region? {
        return withContext(Dispatchers.IO) {
            val numberWithoutSpaces = phoneNumber.replace(phoneFormattingRegex, "")
            // Only numbers that start with "+7" as given, or with "8" once formatting is removed,
            // go on to the region lookup; all others return null.
            if (!(phoneNumber.startsWith("+7") || numberWithoutSpaces.startsWith("8"))) {
                return@withContext null
            }
            val convertedPhone = phoneNumber.normalize()
            val inputStream: InputStream
            inputStream = context.resources.openRawResource(R.raw.regions)
            val buffer = CharArray(1024)
            val builder = StringBuilder()
            val reader = InputStreamReader(inputStream, StandardCharsets.UTF_8)
            var readResult: Int
            while (reader.read(buffer, 0, buffer.size).also { readResult = it } > 0) {
                builder.append(buffer, 0, readResult)
            }
            reader.close()
            val result = builder.toString()
            val listType = object : TypeToken<List<Region>>() {}.type
            val elms: List<Region> = gson.fromJson(result, listType)
            // For a normalized value of 79161234567, code is 916 (characters 1 to 3) and number is
            // 1234567. toInt throws if either part is not a valid Int.
            val code: Int = convertedPhone.substring(1, 4).toInt()
            val number: Int = convertedPhone.substring(4).toInt()
            // Both ends of the range are inclusive, so a number equal to phoneNumberFrom or
            // phoneNumberTo still matches.
            return@withContext elms.find { element ->
                element.code == code && number >= element.phoneNumberFrom && number <= element.phoneNumberTo
            }
        }
    }

    override suspend fun getInfoByPhoneNumber(phoneNumber: String): PersonData? {
        val convertedPhone = phoneNumber.normalize()
        // The record is found by the normalized number, not by the raw input.
        val entity = peopleDao.findByKey(convertedPhone)
        return entity?.let { PersonDataMapper.toDomain(it, gson) }
    }

    override suspend fun savePersonData(personData: PersonData) {
        val item = PersonDataMapper.toEntity(personData, gson)
        peopleDao.save(item)
    }

    override fun observeCallsSinceYesterday(): PersonDataFlow {
        // Clears the time fields to get local midnight of today.
        val calendar = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
        // Stepping back one day gives midnight yesterday. Calendar rolls over month and year
        // boundaries, so January 1 becomes December 31.
        calendar.add(Calendar.DATE, -1)
        return PersonDataFlow(
            peopleDao.observeById(calendar.timeInMillis),
            this
        )
    }

    override suspend fun updateTimestamp(
        phoneNumber: String,
        secondsFromYesterday: Long
    ) {
        // When no record exists for the number, nothing is updated.
        getInfoByPhoneNumber(phoneNumber)?.let { personData ->
            val updatedList = ArrayList(personData.callTimestamps)
            // The previous callTimestamp goes to the front of the copied history, so the list
            // stays newest first. The new value then replaces callTimestamp.
            updatedList.add(0, personData.callTimestamp)
            val newPersonDataItem = personData.copy(
                callTimestamps = updatedList,
                callTimestamp = secondsFromYesterday
            )
            peopleDao.update(PersonDataMapper.toEntity(newPersonDataItem, gson))
        }
    }
}
