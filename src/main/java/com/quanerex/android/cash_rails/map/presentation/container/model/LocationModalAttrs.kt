/*
 * Holds a location modal's title, image and description text, plus its close button and button
 * pair; only track may be null.
 */
package com.quanerex.android.cash_rails.map.presentation.container.model

import com.quanerex.android.cash_rails.commons.presentation.track.model.TrackAttrs
import com.quanerex.android.cash_rails.ui_component.button.ButtonAttrs

data class LocationModalAttrs(
    val track: TrackAttrs?,
    val title: String,
    val image: String,
    val description: String,
    val closeButton: ButtonAttrs,
    val buttons: ButtonsAttrs,
)
