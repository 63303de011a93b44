/*
 * Wraps card-repository deletions in a subclass-defined wait step: each deleteAndWait overload
 * builds a suspend lambda that calls the repository and hands it to the abstract deleteCard,
 * returning its result unchanged.
 */
package com.quanerex.android.nfcpayments.core.card.domain.delete.deleter.base

import com.quanerex.android.nfcpayments.core.card.model.CardDeleteResult
import com.quanerex.android.nfcpayments.core.card.repository.crud.CardCrudRepository
import com.quanerex.android.nfcpayments.core.card.repository.crud.CardCrudRepositoryImpl
import com.quanerex.android.nfcpayments.core.model.DigitalCardId

abstract class BaseDeleteWaiter(
    private val cardCrudRepository: CardCrudRepository
) : CardDeleter {
    suspend fun deleteAndWait(digitalCardId: DigitalCardId): CardDeleteResult {
        // The lambda is not run here; the subclass's deleteCard decides when to invoke it.
        return deleteCard {
            (cardCrudRepository as CardCrudRepositoryImpl).deleteCard(digitalCardId)
        }
    }

    suspend fun deleteAndWait(userId: String): CardDeleteResult {
        return deleteCard {
            (cardCrudRepository as CardCrudRepositoryImpl).deleteCard()
        }
    }

    /**
     * Subclasses run deleteFunction and decide when to return.
     */
    abstract suspend fun deleteCard(deleteFunction: suspend () -> CardDeleteResult): CardDeleteResult
}
