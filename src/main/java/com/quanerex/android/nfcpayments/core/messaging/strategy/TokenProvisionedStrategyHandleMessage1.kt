/*
 * Runs as a suspending block for a newly provisioned token: it fetches the token's card, asks the
 * strategy's scheme resolver for its scheme, and branches on the result. VISA runs the strategy's
 * new card process with its token repository. MASTERCARD only writes a debug log with the token
 * id, and any other scheme does nothing.
 */
package com.quanerex.android.nfcpayments.core.messaging.strategy

import com.quanerex.android.commons.logging.Log
import com.quanerex.android.nfcpayments.core.core.cardenvironment.domain.NfcCardScheme
import com.quanerex.android.nfcpayments.core.model.TokenId
import com.quanerex.android.nfcpayments.core.multitoken.domain.model.ReplenishmentModels
import kotlinx.coroutines.CoroutineScope

internal class TokenProvisionedStrategyHandleMessage1(private val strategy: TokenProvisionedStrategy, private val tokenId: TokenId)
    : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val card = strategy.getCardUseCase.execute(ReplenishmentModels.TokenFetchRequest(tokenId.value), "TokenProvisionedStrategy")
        // Whatever the fetch returns, including no card, is passed straight to the resolver, which
        // alone decides the branch below.
        val scheme = strategy.schemeResolver.schemeOf(card)
        
        when (scheme) {
            NfcCardScheme.VISA -> {
                strategy.newCardProcess.process(tokenId = tokenId, tokenRepository = strategy.tokenRepository)
            }
            NfcCardScheme.MASTERCARD -> {
                Log.d("TokenProvisionedStrategy", "Mastercard Token Provisioned. TokenId :: ${tokenId.value}")
            }
            else -> Unit
        }
    }
}
