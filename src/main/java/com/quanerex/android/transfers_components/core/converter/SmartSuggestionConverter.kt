/*
 * Retrofit converter that turns a smart-suggestion response into UI suggestion cards, one per
 * suggestion in the same order, copying the text fields and rebuilding the nested action, icon and
 * tracking data as UI models.
 */
package com.quanerex.android.transfers_components.core.converter

import com.quanerex.android.transfers_components.core.model.ActionUI
import com.quanerex.android.transfers_components.core.model.IconUI
import com.quanerex.android.transfers_components.core.model.SmartSuggestion
import com.quanerex.android.transfers_components.core.model.ui.TrackUI
import com.quanerex.android.transfers_components.core.smartsuggestions.model.SmartSuggestionResponse
import retrofit2.Converter

class SmartSuggestionConverter : Converter<SmartSuggestionResponse, List<SmartSuggestion.SuggestionCard>> {
    override fun convert(container: SmartSuggestionResponse): List<SmartSuggestion.SuggestionCard> {
        // An empty suggestions list gives an empty card list.
        return container.component.suggestions.map {
            // Missing title, description and subtitle become empty strings; the hero image URL
            // comes from subtitle, and the avatar stays null when there is no icon.
            SmartSuggestion.SuggestionCard(
                title = it.title.orEmpty(),
                description = it.description.orEmpty(),
                avatarImageUrl = it.icon?.value,
                heroImageUrl = it.subtitle.orEmpty(),
                action = with(it.action) {
                    // Icon and track are each mapped only when present and are otherwise left
                    // null; type and value pass through unchanged.
                    ActionUI(
                        icon = icon?.let { icon -> IconUI(icon.type, icon.value) },
                        type = type,
                        value = value,
                        track = track?.let { track ->
                            TrackUI(
                                type = track.type,
                                path = track.path,
                                extraData = track.extraData
                            )
                        }
                    )
                }
            )
        }
    }
}
