/*
 * Groups smart suggestions with an optional header title and optional tracking data.
 */
package com.quanerex.android.transfers_components.core.model.ui

import com.quanerex.android.transfers_components.core.model.SmartSuggestion

data class SmartSuggestionUI(
    val headerTitle: String?,
    val suggestions: List<SmartSuggestion>,
    val track: TrackUI?
)
