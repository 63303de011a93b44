/*
 * Share settings used by barcode and numeric attributes; image and message are required, and
 * tracks and accessibility text may be null.
 */
package com.quanerex.android.cash_rails.ui_component.reference.model

import com.quanerex.android.cash_rails.commons.presentation.track.model.TrackAttrs

data class ShareComponentAttrs(
    val image: String,
    val message: String,
    val tracks: TrackAttrs?,
    val accessibilityText: String?
)
