package com.quanerex.android.smarttokenization.mobileactions.domain

import com.quanerex.android.smarttokenization.core.model.CardToken
import com.quanerex.android.smarttokenization.mobileactions.domain.entities.TokenizeRequest

/** Creates a card token. */
interface TokenizeRepository {
    suspend fun tokenize(tokenizeRequest: TokenizeRequest): Result<CardToken>
}
