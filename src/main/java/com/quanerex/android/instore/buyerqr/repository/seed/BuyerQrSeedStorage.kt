/*
 * Suspend contract for saving, reading and clearing payer info, taken as an object or a String,
 * plus a next-startup timestamp.
 */
package com.quanerex.android.instore.buyerqr.repository.seed

import com.quanerex.android.instore.buyerqr.dtos.PayerInfo

interface BuyerQrSeedStorage {
    suspend fun savePayerTokenInfo(payerInfo: PayerInfo?)

    suspend fun getPayerInfoAsync(): PayerInfo?

    suspend fun clearPayerInfoAsync()

    suspend fun savePayerInfo(payerInfo: String?)

    suspend fun clearStorage()

    suspend fun saveNextStartupRequest(timestamp: Long)
}
