/*
 * Fetches contact suggestions for a user and site from the contacts suggestion API, as this
 * class's implementation of the SuggestionsCache fetch operation.
 */
package com.quanerex.android.transfers_components.core.repository

import com.quanerex.android.transfers_components.core.api.ContactsSuggestionApi
import com.quanerex.android.transfers_components.core.commons.network.getBodyOrThrow

internal class SmartSuggestionsRepositoryImpl(
    private val api: ContactsSuggestionApi
) : SuggestionsCache {

    /**
     * userId and siteId are forwarded in that order, and the API result goes through
     * getBodyOrThrow before it is returned.
     */
    override suspend fun fetchSuggestions(
        userId: String,
        siteId: String
    ) =
        api.getContactSuggestions(userId, siteId).getBodyOrThrow()
}
