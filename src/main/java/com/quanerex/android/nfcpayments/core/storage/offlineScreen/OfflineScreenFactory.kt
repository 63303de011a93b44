/*
 * Maps a screen type string to the matching OfflineScreen built with the given Context.
 */
package com.quanerex.android.nfcpayments.core.storage.offlineScreen

import android.content.Context
import com.quanerex.android.nfcpayments.core.storage.offlineScreen.paymentKeys.OfflineOutOfPaymentKeysScreen
import com.quanerex.android.nfcpayments.core.storage.offlineScreen.paymentScreen.DebitNotCreditScreen

object OfflineScreenFactory {

    /**
     * Matching is exact and case-sensitive; any other value, such as "foo", throws
     * IllegalArgumentException with the message "foo type is not supported".
     */
    fun create(context: Context, type: String): OfflineScreen = when (type) {
        "offline_out_of_payment" -> {
            OfflineOutOfPaymentKeysScreen(context)
        }
        "debit_not_credit_available" -> {
            DebitNotCreditScreen(context)
        }
        else -> {
            throw IllegalArgumentException("$type type is not supported")
        }
    }
}
