/*
 * Sends card data to the tokenize service and reports the outcome as a TokenizeResult rather than
 * throwing. A null or empty token picks tokenizeNew, and any other token picks tokenizeSaved.
 * resolveRetrofitResponse extracts the value, and any exception along the way becomes
 * TokenFailure.
 */
package com.quanerex.android.cardform.data.repository

import com.quanerex.android.cardform.base.TokenFailure
import com.quanerex.android.cardform.base.TokenSuccess
import com.quanerex.android.cardform.base.TokenizeResult
import com.quanerex.android.cardform.base.resolveRetrofitResponse
import com.quanerex.android.cardform.data.model.body.CardInfoBody
import com.quanerex.android.cardform.data.service.TokenizeService

internal suspend fun tokenizeCardRequest(
    service: TokenizeService,
    token: String?,
    cardInfoBody: CardInfoBody,
): TokenizeResult {
    return runCatching {
        val response = if (token.isNullOrEmpty()) {
            service.tokenizeNew(cardInfoBody)
        } else {
            service.tokenizeSaved(token, cardInfoBody)
        }
        resolveRetrofitResponse(response)
    }.fold(
        onSuccess = {
            TokenSuccess(it)
        },
        onFailure = {
            TokenFailure(it)
        }
    )
}
