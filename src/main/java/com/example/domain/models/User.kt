/*
 * Holds a user's name and email with an optional avatar.
 */
package com.example.domain.models

data class User(
    val name: String,
    val email: String,
    val avatar: String?
)
