/*
 * Gathers what a feedback screen shows: a title, cards of any CardState kind, button actions,
 * whether to hide the close button, and an optional type, status and background colour string.
 */
package com.quanerex.android.credits.merchant.enrollment.views.state

import com.quanerex.android.credits.ui_components.components.utils.FeedbackScreenStatus
import com.quanerex.android.credits.ui_components.components.utils.FeedbackScreenType
import com.quanerex.android.fluxclient.model.entities.components.types.ButtonAction

data class FeedbackScreenState(
    val title: String,
    val cards: List<CardState>,
    val buttons: List<ButtonAction>,
    val hideCloseButton: Boolean,
    val type: FeedbackScreenType?,
    val status: FeedbackScreenStatus?,
    val backgroundColor: String?,
)
