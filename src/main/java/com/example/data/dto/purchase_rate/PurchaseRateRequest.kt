/*
 * Wraps one title string, which Gson serialises under the key title.
 */
package com.example.data.dto.purchase_rate

data class PurchaseRateRequest(
    val title: String,
)
