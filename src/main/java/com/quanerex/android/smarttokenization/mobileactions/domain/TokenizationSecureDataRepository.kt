package com.quanerex.android.smarttokenization.mobileactions.domain

import com.quanerex.android.smarttokenization.mobileactions.domain.entities.Token

/** Gets the card's CVV sealed for [publicKey] (Base64), to inject it without the user. */
interface TokenizationSecureDataRepository {
    suspend fun tokenizeSecureData(cardId: String, publicKey: String): Result<Token>
}
