/*
 * Fields shared by CheckoutInitData and PreferenceInitData; only collectorId is nullable.
 */
package com.quanerex.android.pay_preference.model

interface BaseInitData {
    val publicKey: String
    val flowId: String
    val productId: String
    val collectorId: String?
}
