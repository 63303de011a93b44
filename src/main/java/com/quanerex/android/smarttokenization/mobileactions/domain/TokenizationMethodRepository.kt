package com.quanerex.android.smarttokenization.mobileactions.domain

import com.quanerex.android.smarttokenization.mobileactions.domain.entities.TokenizationMethod
import com.quanerex.android.smarttokenization.mobileactions.domain.entities.TokenizationMethodRequest

/** Asks the backend how a card should be tokenized. */
internal interface TokenizationMethodRepository {
    suspend fun getTokenizationMethod(request: TokenizationMethodRequest): Result<TokenizationMethod>
}
