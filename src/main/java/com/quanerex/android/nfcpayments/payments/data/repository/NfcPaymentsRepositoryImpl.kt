/*
 * Downloads payment data from the remote source into local storage and serves the saved screen and
 * error data back as mapped flows. saveRemotePaymentData switches to the IO dispatcher from
 * CoreUtils and collects the remote flow with SavePaymentDataCollector, which writes through
 * localDataSource. Any exception in that path is logged and not rethrown. The two fetch methods
 * request the local DTO flow when called. Mapping starts only when the returned flow is collected,
 * with each element passed through screenMapper or errorsMapper.
 */
package com.quanerex.android.nfcpayments.payments.data.repository

import android.util.Log
import com.quanerex.android.nfcpayments.core.utils.CoreUtils
import com.quanerex.android.nfcpayments.payments.data.datasource.local.LocalDataSource
import com.quanerex.android.nfcpayments.payments.data.datasource.remote.RemotePaymentDataSource
import com.quanerex.android.nfcpayments.payments.data.mapper.PaymentMapper
import com.quanerex.android.nfcpayments.payments.domain.PaymentDomainPort
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext

/**
 * localDataSource and both mappers are public because the collector classes read them from the
 * repository instance.
 */
class NfcPaymentsRepositoryImpl(
    val localDataSource: LocalDataSource,
    private val remoteDataSource: RemotePaymentDataSource,
    val screenMapper: PaymentMapper,
    val errorsMapper: PaymentMapper,
    private val dispatcher: CoreUtils
) : PaymentDomainPort {

    override suspend fun saveRemotePaymentData() {
        // The call suspends until the whole remote flow has been collected and saved.
        withContext(dispatcher.ioDispatcher) {
            try {
                remoteDataSource.fetchPaymentData()
                    .collect(SavePaymentDataCollector(this@NfcPaymentsRepositoryImpl))
            } catch (e: Exception) {
                Log.e(TAG, "Unexpected error: ${e.message}")
            }
        }
    }

    override suspend fun fetchSavedPaymentScreenData(): Flow<Any?> {
        val source = localDataSource.getScreenDTO()
        // Each saved DTO is mapped through the screen mapper
        return flow {
            // Inside the flow builder, this is the builder's FlowCollector, so mapped values are
            // emitted to whoever collects the returned flow.
            source.collect(SavedScreenDataCollector(this, this@NfcPaymentsRepositoryImpl))
        }
    }

    override suspend fun fetchSavedPaymentErrorData(): Flow<Any?> {
        val source = localDataSource.getErrorDTO()
        // Each saved error list is mapped through the errors mapper
        return flow {
            source.collect(SavedErrorDataCollector(this, this@NfcPaymentsRepositoryImpl))
        }
    }

    companion object {
        private const val TAG = "NfcPaymentsRepositoryImpl"
    }
}
