package app.data.mappers

import com.example.data.entities.PersonDataEntity
import com.example.domain.models.Job
import com.example.domain.models.PersonData
import com.example.domain.models.PersonDataStatus
import com.example.domain.models.PhoneData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/** Person entry <-> stored row: lists are kept as JSON text, the status by name. */
object PersonDataMapper {
    fun toDomain(entity: PersonDataEntity, gson: Gson): PersonData = PersonData(
        phoneNumber = entity.phoneNumber,
        people = gson.fromJson(entity.people, object : TypeToken<List<PhoneData>>() {}.type) ?: emptyList(),
        importantTags = entity.importantTags,
        tags = entity.tags,
        jobs = gson.fromJson(entity.jobs, object : TypeToken<List<Job>>() {}.type) ?: emptyList(),
        callTimestamp = entity.callTimestamp,
        callTimestamps = gson.fromJson(entity.callTimestamps, object : TypeToken<List<Long>>() {}.type) ?: emptyList(),
        personDataStatus = PersonDataStatus.valueOf(entity.personDataStatus),
    )

    fun map(entity: PersonDataEntity, gson: Gson): PersonData = toDomain(entity, gson)

    fun toEntity(personData: PersonData, gson: Gson): PersonDataEntity = PersonDataEntity(
        phoneNumber = personData.phoneNumber,
        people = gson.toJson(personData.people),
        importantTags = personData.importantTags,
        tags = personData.tags,
        jobs = gson.toJson(personData.jobs),
        callTimestamp = personData.callTimestamp,
        callTimestamps = gson.toJson(personData.callTimestamps),
        personDataStatus = personData.personDataStatus.name,
    )

    /**
     * Joins with a comma and space, so ["a", "b"] becomes "a, b"; an empty list gives an empty
     * string.
     */
    fun toText(list: List<String>): String = list.joinToString(", ")
}
