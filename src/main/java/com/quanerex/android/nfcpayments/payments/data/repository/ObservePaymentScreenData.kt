/*
 * Each collection reads and maps the payment screen on the IO dispatcher and emits one
 * PaymentScreenModel before completing.
 */
package com.quanerex.android.nfcpayments.payments.data.repository

import com.quanerex.android.nfcpayments.core.model.NfcTransactionContext
import com.quanerex.android.nfcpayments.payments.domain.model.PaymentScreenModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.withContext

fun NewNfcPaymentsRepository.observePaymentScreenData(
    nfcTransactionContext: NfcTransactionContext,
): Flow<PaymentScreenModel> = channelFlow {
    // channelFlow, unlike flow {}, allows sending from this IO context without violating context
    // preservation.
    withContext(Dispatchers.IO) {
        sendPaymentScreenData(
            channel = this@channelFlow,
            nfcTransactionContext = nfcTransactionContext,
        )
    }
}
