/*
 * Holds a person's name and birthday; toString appends the birthday only when it isn't blank.
 */
package com.example.domain.models

// Domain модель
data class PhoneData(
    val name: String,
    val birthday: String
) {
    fun getFullName(): Triple<String, String, String>? {
        val fullName = name.split(" ")
        // Only a name of exactly three space-separated words splits; "A B" gives null.
        if (fullName.size != 3) return null

        return Triple(fullName[0].trim(), fullName[1].trim(), fullName[2].trim())
    }

    override fun toString(): String {
        return if (birthday.isBlank()) {
            name
        } else {
            "$name, $birthday"
        }
    }
}
