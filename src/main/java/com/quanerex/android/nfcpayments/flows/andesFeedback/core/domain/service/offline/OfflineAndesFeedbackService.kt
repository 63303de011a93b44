/*
 * Holds the factory the offline repository calls to build stored screens.
 */
package com.quanerex.android.nfcpayments.flows.andesFeedback.core.domain.service.offline

import com.quanerex.android.nfcpayments.core.storage.offlineScreen.OfflineScreenFactory

class OfflineAndesFeedbackService(
    val storageFactory: OfflineScreenFactory
)
