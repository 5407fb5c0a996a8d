/*
 * Plain value holder: callTimestamp is a Long, while every other field, callTimestamps included,
 * is a String.
 */
package com.example.data.entities

data class PersonDataEntity(
    val phoneNumber: String,
    val people: String,
    val importantTags: String,
    val tags: String,
    val jobs: String,
    val callTimestamp: Long,
    val callTimestamps: String,
    val personDataStatus: String,
)
