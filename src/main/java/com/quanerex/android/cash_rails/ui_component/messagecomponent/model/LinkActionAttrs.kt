/*
 * Pairs a link's text with its instructions and a listener; MessageComponent calls that listener
 * with the instructions, or an empty list, and null tracking.
 */
package com.quanerex.android.cash_rails.ui_component.messagecomponent.model

import com.quanerex.android.cash_rails.commons.presentation.track.model.TrackAttrs
import com.quanerex.android.cash_rails.ui_component.customaction.CustomActionBase

data class LinkActionAttrs(
    val text: String?,
    val instructions: List<CustomActionBase>?,
    val listener: (List<CustomActionBase>, TrackAttrs?) -> Unit
)
