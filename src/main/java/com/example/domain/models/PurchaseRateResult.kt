/*
 * Domain copy of PurchaseRateResponse's two fields, without Gson annotations.
 */
package com.example.domain.models

data class PurchaseRateResult(val balance: Double, val callsCount: Int)
