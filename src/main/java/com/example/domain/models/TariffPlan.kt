/*
 * Describes a plan by id, name, price and call count.
 */
package com.example.domain.models

data class TariffPlan(
    val id: String,
    val name: String,
    val callCount: Int,
    val price: Double
)
