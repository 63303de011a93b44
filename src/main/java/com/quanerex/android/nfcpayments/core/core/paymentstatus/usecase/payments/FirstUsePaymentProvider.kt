/*
 * Builds a new FirstUsePaymentStorage from the given Context on each call, keeping no instance
 * itself.
 */
package com.quanerex.android.nfcpayments.core.core.paymentstatus.usecase.payments

import android.content.Context
import com.quanerex.android.nfcpayments.core.storage.firstUsePayment.FirstUsePaymentStorage

object FirstUsePaymentProvider {

    fun createFirstUsePayment(context: Context): FirstUsePaymentStorage {
        return FirstUsePaymentStorage(context)
    }
}
