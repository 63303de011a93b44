/*
 * A logout step that clears the default card when the session ends.
 */
package com.quanerex.android.nfcpayments.core.session.logout.actions

import com.quanerex.android.nfcpayments.core.card.repository.crud.CardCrudRepository
import com.quanerex.android.nfcpayments.core.card.repository.crud.CardCrudRepositoryImpl
import com.quanerex.android.nfcpayments.core.session.action.SessionAction

/**
 * Action to unset the default card.
 */
internal class CardCrudLogoutAction(
    private val cardCrudRepository: CardCrudRepository,
) : SessionAction {
    /**
     * Precondition: the injected repository must be a CardCrudRepositoryImpl, since
     * unsetDefaultCard is reached only through that cast.
     */
    override suspend fun execute() {
        (cardCrudRepository as CardCrudRepositoryImpl).unsetDefaultCard()
    }
}
