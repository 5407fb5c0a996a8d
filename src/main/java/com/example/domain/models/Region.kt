/*
 * Maps a numeric code to an operator, a region and a number range.
 */
package com.example.domain.models

data class Region(
    val code: Int,
    val operator: String,
    val region: String,
    val phoneNumberFrom: Int,
    val phoneNumberTo: Int
)
