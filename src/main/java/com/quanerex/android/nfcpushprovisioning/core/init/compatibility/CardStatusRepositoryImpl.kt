/*
 * Exposes an injected card status provider through the compatibility provider interface, returning
 * the same instance on every call.
 */
package com.quanerex.android.nfcpushprovisioning.core.init.compatibility

import com.quanerex.android.nfcpushprovisioning.core.card.status.CardStatusProvider

class CardStatusRepositoryImpl(private val cardStatusService: CardStatusProvider) :
    CompatibilityProvider {
    override fun getCardStatusService(): CardStatusProvider = cardStatusService
}
