/*
 * Builds the out-of-payment-keys offline screen and returns its concrete type instead of the
 * OfflineScreen type that OfflineScreenFactory.create declares.
 */
package com.quanerex.android.nfcpayments.core.storage.offlineScreen

import android.content.Context
import com.quanerex.android.nfcpayments.core.storage.offlineScreen.paymentKeys.OfflineOutOfPaymentKeysScreen

object PaymentKeysOfflineScreenFactory {

    /**
     * Takes no type argument, so each call creates a new OfflineOutOfPaymentKeysScreen for the
     * given Context.
     */
    fun createPaymentKeysScreen(context: Context) : OfflineOutOfPaymentKeysScreen {
         return when ("offline_out_of_payment") {
            "offline_out_of_payment" -> {
                OfflineOutOfPaymentKeysScreen(context)
            }
            else -> {
                throw IllegalArgumentException("offline_out_of_payment type is not supported")
            }
        }
    }
}
