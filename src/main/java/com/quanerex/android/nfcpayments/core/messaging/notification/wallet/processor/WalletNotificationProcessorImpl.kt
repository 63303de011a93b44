/*
 * Bundles the collaborators that the wallet handler reaches after casting its contract to this
 * class. A null replenishmentManager makes the handler skip replenishment.
 */
package com.quanerex.android.nfcpayments.core.messaging.notification.wallet.processor

import com.welrotec.mfs.mwsdk.provisioning.listener.e
import com.quanerex.android.nfcpayments.core.card.repository.local.LocalCardRepository
import com.quanerex.android.nfcpayments.core.replenishment.BaseReplenishmentManager

internal class WalletNotificationProcessorImpl(
    val messageProcessor: e,
    val cardLocalRequestRepository: LocalCardRepository,
    val replenishmentManager: BaseReplenishmentManager?
) : WalletProcessorContract {

    companion object {
        const val TAG = "WalletNotificationProcessorImpl"
    }
}
