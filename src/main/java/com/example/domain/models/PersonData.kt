/*
 * Collects what is known about one phone number: names, tags, jobs and call timestamps, plus a
 * status that tells whether data exists. The companion builds a placeholder with the phone
 * normalized, every list and tag empty, and the given status.
 */
package com.example.domain.models

import app.utils.PhoneNormalizer

data class PersonData(
    val phoneNumber: String,
    val people: List<PhoneData>, // Используем дочернюю модель
    val importantTags: String,
    val tags: String,
    val jobs: List<Job>,
    val callTimestamp: Long,
    val callTimestamps: List<Long>,
    val personDataStatus: PersonDataStatus
) {
    fun getTagsString(): String {
        // Important tags come first; "a" and "b" give "a, b", and either alone has no separator.
        return (if (importantTags.isNotEmpty() && tags.isNotEmpty()) "$importantTags, " else importantTags) + tags
    }

    /**
     * callTimestamp is counted on top of the list, so two entries give 3 and an empty list gives
     * 1.
     */
    fun getCallsCount(): Int {
        return callTimestamps.size + 1
    }

    val hasData: Boolean
        get() = personDataStatus == PersonDataStatus.HAS_DATA

    /**
     * Names come from PhoneData.toString, so they carry the birthday when it isn't blank; the
     * result is null when the list is too short.
     */
    fun getName1(): String? {
        return people.getOrNull(0)?.toString()
    }

    fun getName2(): String? {
        return people.getOrNull(1)?.toString()
    }

    companion object {
        fun getEmptyObject(phone: String, timestamp: Long, personDataStatus: PersonDataStatus): PersonData {
            val normalizedPhone = PhoneNormalizer.normalize(phone)
            return PersonData(
                phoneNumber = normalizedPhone,
                people = emptyList(),
                importantTags = "",
                tags = "",
                jobs = emptyList(),
                callTimestamp = timestamp,
                callTimestamps = emptyList(),
                personDataStatus = personDataStatus
            )
        }
    }
}
