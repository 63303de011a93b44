package com.quanerex.android.nfcpayments.payments.domain

import kotlinx.coroutines.flow.Flow

/**
 * Port to the NFC payment data: copies the remote payment data into local storage and serves the
 * saved payment screen and error data.
 */
interface PaymentDomainPort {
    suspend fun saveRemotePaymentData()

    suspend fun fetchSavedPaymentScreenData(): Flow<Any?>

    suspend fun fetchSavedPaymentErrorData(): Flow<Any?>
}
