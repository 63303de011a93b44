/*
 * Groups optional title, image, instruction and tracking data with a required callback whose
 * parameter types match the instructions and track fields.
 */
package com.quanerex.android.cash_rails.ui_component.actionimage.model

import com.quanerex.android.cash_rails.commons.presentation.track.model.TrackAttrs
import com.quanerex.android.cash_rails.ui_component.customaction.CustomActionBase
import com.quanerex.android.cash_rails.ui_component.title.model.TitleComponentAttrs

/**
 * Only listener is non-null.
 */
data class ActionImageAttrs(
    val title: TitleComponentAttrs?,
    val image: ImageComponentAttrs?,
    val instructions: List<CustomActionBase>?,
    val track: TrackAttrs?,
    val listener: (List<CustomActionBase>, TrackAttrs) -> Unit
)
