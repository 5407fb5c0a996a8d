/*
 * Holds a session token alongside the account email and a calls count.
 */
package com.example.domain.models

data class LoginData(
    val token: String,
    val callsCount:  Int,
    val email: String
)
