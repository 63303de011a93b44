package com.quanerex.android.nfcpayments.core.card.domain.delete.executor

import com.quanerex.android.nfcpayments.core.card.domain.delete.deleter.base.BaseDeleteWaiter
import com.quanerex.android.nfcpayments.core.card.domain.delete.deleter.base.CardDeleter
import com.quanerex.android.nfcpayments.core.card.domain.delete.executor.base.BaseCardDeleteExecutor
import com.quanerex.android.nfcpayments.core.card.domain.delete.model.DeleteResult
import com.quanerex.android.nfcpayments.core.card.repository.allCards.AllCardsRepository
import com.quanerex.android.nfcpayments.core.card.repository.allCards.AllCardsRepositoryImpl

/**
 * Executes card deletion when exactly one card is listed.
 * In that case it proceeds with deletion and waits for the operation to complete;
 * otherwise the next executor in the chain handles the request.
 * The operation result is propagated through the handler chain for further processing.
 */
class CardDeleteWithSdkInfoExecutor(
    private val waitDeleter: CardDeleter,
    private val allCardsRepository: AllCardsRepository
) : BaseCardDeleteExecutor() {

    /**
     * Used as the source tag in every Failure this executor returns.
     */
    private val name: String = "CardDeleteWithSdkInfoExecutor"
    override fun getName(): String = name
    override suspend fun execute(): DeleteResult {
        // If there is exactly one card, delete it and wait for the result
        val cardList = (allCardsRepository as AllCardsRepositoryImpl).getAllCards()

        // Zero cards or several cards pass the request to the next executor untouched.
        if (cardList.isEmpty() || cardList.size > 1) return executeNext()

        // A null entry and a card with an empty id are both treated as a missing id.
        val digitalCardId = cardList[0]?.takeIf{ it.id.isNotEmpty() }
        if(digitalCardId == null) return DeleteResult.Failure(name, "Null digitalCardId")

        return mapResult((waitDeleter as BaseDeleteWaiter).deleteAndWait(digitalCardId))
    }

    companion object
}
