/*
 * Lists every token id from the integration service and converts each one to a digital card id
 * through the card manager. When the listing throws GetAllCardsException, it returns an empty
 * list.
 */
package com.quanerex.android.nfcpayments.core.card.repository.allCards

import com.quanerex.android.nfcpayments.core.card.CardManager2
import com.quanerex.android.nfcpayments.core.card.CardManagerIntegrationService
import com.quanerex.android.nfcpayments.core.card.model.GetAllCardsException
import com.quanerex.android.nfcpayments.core.model.DigitalCardId

class AllCardsRepositoryImpl(
    private val cardManagerService: CardManager2,
    private val cardManagerIntegrationService: CardManagerIntegrationService,
) : AllCardsRepository {

    override suspend fun getAllCards(): List<DigitalCardId?> = try {
        cardManagerIntegrationService.getAllTokenIds()
            .map { cardManagerService.toDigitalCardId(it) }
    } catch (ex: GetAllCardsException) {
        // Only GetAllCardsException is caught here, so other exceptions reach the caller, and
        // entries that convert to null stay in the list.
        emptyList()
    }
}
