/*
 * Describes one image: an optional key, a required start or end position, optional instructions
 * and tracking data, and a required callback.
 */
package com.quanerex.android.cash_rails.ui_component.actionimage.model

import com.quanerex.android.cash_rails.commons.presentation.track.model.TrackAttrs
import com.quanerex.android.cash_rails.ui_component.customaction.CustomActionBase

data class ImageComponentAttrs(
    val key: String?,
    val position: PositionType,
    val instructions: List<CustomActionBase>?,
    val track: TrackAttrs?,
    val listener: (List<CustomActionBase>, TrackAttrs) -> Unit
)
