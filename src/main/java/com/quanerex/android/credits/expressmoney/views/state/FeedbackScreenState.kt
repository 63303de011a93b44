/*
 * Holds everything needed to draw a feedback screen: the title, body components, buttons,
 * close-button visibility and optional type, status and background colour.
 */
package com.quanerex.android.credits.expressmoney.views.state

import com.quanerex.android.credits.ui_components.components.utils.FeedbackScreenStatus
import com.quanerex.android.credits.ui_components.components.utils.FeedbackScreenType
import com.quanerex.android.fluxclient.model.entities.components.Component
import com.quanerex.android.fluxclient.model.entities.components.types.ButtonAction

/**
 * Equality and copy() cover all seven fields, so one field can be changed with copy().
 */
data class FeedbackScreenState(
    val title: String,
    val bodyComponents: List<Component>,
    val buttons: List<ButtonAction>,
    val hideCloseButton: Boolean,
    val type: FeedbackScreenType?,
    val status: FeedbackScreenStatus?,
    val backgroundColor: String?
)
