/*
 * Wraps the geolocation suggestion API so that a single suggestion can be dismissed by its ID from
 * a coroutine.
 */
package com.quanerex.android.transfers_components.core.repository

import com.quanerex.android.transfers_components.core.api.GeolocationSuggestionApi
import com.quanerex.android.transfers_components.core.commons.network.getBodyOrThrow

internal class DismissSuggestionsRepositoryImpl(
    private val api: GeolocationSuggestionApi
) : SuggestionsDataSource {

    /**
     * Passes the API call's result through getBodyOrThrow; the inferred return type is whatever
     * that extension yields.
     */
    suspend fun dismissSuggestion(suggestionId: String) =
        api.dismissGeolocationSuggestion(suggestionId).getBodyOrThrow()
}
