/*
 * Looks up the state of one card token by passing its id to a CardModel2.
 */
package com.quanerex.android.nfcpayments.core.card.repository.status

import com.quanerex.android.nfcpayments.core.card.CardModel2
import com.quanerex.android.nfcpayments.core.model.CardTokenState
import com.quanerex.android.nfcpayments.core.model.TokenId

/**
 * Suspends until getState returns, and any exception thrown by getState reaches the caller
 * unchanged.
 */
suspend fun getTokenizedCardStatus(cardModel: CardModel2, tokenId: TokenId): CardTokenState = cardModel.getState(tokenId)
