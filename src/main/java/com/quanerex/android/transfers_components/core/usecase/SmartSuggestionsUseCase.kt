/*
 * Loads smart suggestions from the cache-backed repository and maps the response into a
 * SmartSuggestionUI holding a title, cards and an optional track. Each step has its own catch, and
 * any failure or unexpected body yields the shared empty result instead of throwing.
 */
package com.quanerex.android.transfers_components.core.usecase

import com.quanerex.android.transfers_components.core.converter.SmartSuggestionConverter
import com.quanerex.android.transfers_components.core.model.ui.SmartSuggestionUI
import com.quanerex.android.transfers_components.core.model.ui.TrackUI
import com.quanerex.android.transfers_components.core.repository.SuggestionsCache
import com.quanerex.android.transfers_components.core.smartsuggestions.model.SmartSuggestionResponse

/**
 * Use case to fetch smart suggestions.
 */
class SmartSuggestionsUseCase(private val repository: SuggestionsCache) {

    suspend fun getSuggestions(
        entityUrl: String?,
        cacheKey: String
    ): SmartSuggestionUI {
        // A failed fetch returns the empty result at once.
        val apiResponse = try {
            repository.fetchSuggestions(entityUrl, cacheKey)
        } catch (e: Exception) {
            return emptySuggestions
        }

        val body = try {
            // as? gives null rather than an exception when the model is of another type, and that
            // null is handled below.
            apiResponse.model as? SmartSuggestionResponse
        } catch (e: Exception) {
            return emptySuggestions
        }

        return try {
            if (body == null) {
                emptySuggestions
            } else {
                val title = body.component.title
                val suggestions = SmartSuggestionConverter().toSuggestionCards(body)
                // A missing component track gives a null TrackUI; otherwise its type, path and
                // extra data are passed into TrackUI unchanged.
                SmartSuggestionUI(
                    title,
                    suggestions,
                    body.component.track?.let { track ->
                        TrackUI(
                            type = track.type,
                            path = track.path,
                            extraData = track.extraData
                        )
                    }
                )
            }
        } catch (e: Exception) {
            emptySuggestions
        }
    }

    companion object {
        /**
         * One shared instance with an empty title, no cards and no track, returned on every
         * failure path.
         */
        private val emptySuggestions = SmartSuggestionUI("", listOf(), null)
    }

}
