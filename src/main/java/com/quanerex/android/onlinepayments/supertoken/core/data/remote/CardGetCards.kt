/*
 * Fetches several cards in one CardService request.
 */
package com.quanerex.android.onlinepayments.supertoken.core.data.remote

import com.quanerex.android.onlinepayments.supertoken.core.data.remote.response.CardResponse
import com.quanerex.android.onlinepayments.supertoken.core.data.remote.service.CardService
import retrofit2.Response

/**
 * Ids are joined with commas, so ["a", "b"] is sent as "a,b"; the extension method is fixed.
 */
internal suspend inline fun CardService.getCards(
    cardIds: List<String>,
    sessionId: String,
    siteId: String,
    clientId: String
): Response<CardResponse> = getCards(cardIds.joinToString(","), sessionId, siteId, clientId, "production")
