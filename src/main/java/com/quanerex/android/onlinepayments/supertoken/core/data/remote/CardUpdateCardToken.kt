/*
 * Sends a card token update through CardService.
 */
package com.quanerex.android.onlinepayments.supertoken.core.data.remote

import com.quanerex.android.onlinepayments.supertoken.core.data.remote.request.CardTokenRequest
import com.quanerex.android.onlinepayments.supertoken.core.data.remote.service.CardService
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * The arguments are positional, so their order must match updateCardToken's parameter order.
 */
internal suspend inline fun CardService.sendCardToken(
    sessionId: String,
    publicKey: String,
    cardTokenRequest: CardTokenRequest
): Response<ResponseBody> = updateCardToken(sessionId, "prapi", publicKey, "production", cardTokenRequest)
