/*
 * Wraps a block taking a LocalCard as a suspend callback of DomainCard. Any caller passing a
 * DomainCard ends up deleting the captured local card.
 */
package com.quanerex.android.nfcpayments.core.tokenization.domain

import com.quanerex.android.nfcpayments.core.multitoken.data.model.LocalCard
import com.quanerex.android.nfcpayments.core.multitoken.domain.model.DomainCard

internal class ReIssueHandlerDeleteResultLambda(
    private val deleteTokenBlock: suspend (LocalCard) -> Unit,
    private val localCard: LocalCard,
) : suspend (DomainCard) -> Unit {
    /**
     * The argument is ignored, so the block always receives the localCard fixed at construction.
     */
    override suspend fun invoke(card: DomainCard) {
        deleteTokenBlock(localCard)
    }
}
