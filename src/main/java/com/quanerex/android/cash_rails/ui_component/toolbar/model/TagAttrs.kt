package com.quanerex.android.cash_rails.ui_component.toolbar.model

import com.quanerex.android.cash_rails.commons.presentation.track.model.TrackAttrs

/**
 * Tag view config.
 *
 * @property isSelected Default it's false.
 * @property track Track.
 */
data class TagAttrs(
    val text: String,
    val accessibilityText: String?,
    val target: String,
    var isSelected: Boolean = false,
    val track: TrackAttrs?
)
