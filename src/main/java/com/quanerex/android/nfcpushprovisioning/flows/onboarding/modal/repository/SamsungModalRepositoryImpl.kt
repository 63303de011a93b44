package com.quanerex.android.nfcpushprovisioning.flows.onboarding.modal.repository

import com.quanerex.android.nfcpushprovisioning.core.card.add.CardAddActions

/**
 * Implementation class for  Modal Screen calls.
 */
class SamsungModalRepositoryImpl(
    private val samsungConfigurationService: CardAddActions
): ModalRepositoryCallback
