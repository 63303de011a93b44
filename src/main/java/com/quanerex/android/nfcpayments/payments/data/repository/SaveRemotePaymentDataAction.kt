/*
 * Fetches payment data from the remote data source and hands every emitted response to a
 * RemotePaymentDataCollector, which saves it locally. Any exception from fetching, collecting or
 * storing is caught and reported as a tracking event carrying its message and class name.
 */
package com.quanerex.android.nfcpayments.payments.data.repository

import com.quanerex.android.nfcpayments.core.tracking.Tracker
import com.quanerex.android.nfcpayments.payments.data.datasource.remote.PaymentsRemoteDataSourceImpl

/**
 * Action for save remote payment data
 */
class SaveRemotePaymentDataAction(
    private val repository: NfcPaymentsRepositoryImpl
) {
    /**
     * Action execution
     */
    suspend operator fun invoke() {
        try {
            val flow = (repository.remoteDataSource as PaymentsRemoteDataSourceImpl).fetchPaymentData()
            // collect suspends until the flow completes, so invoke returns only after every
            // response has been stored.
            flow.collect(RemotePaymentDataCollector(repository))
        } catch (exception: Exception) {

            exception.message

            // Failures are only tracked, never rethrown
            Tracker.trackEvent(
                "/cards/nfc/payment/remote_data/error",
                mapOf(
                    "error_message" to exception.message.orEmpty(),
                    "causing_exception" to exception::class.java.simpleName
                )
            )
        }
    }
}
