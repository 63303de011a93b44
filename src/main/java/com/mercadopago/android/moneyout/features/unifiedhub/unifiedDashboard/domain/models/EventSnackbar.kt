/*
 * Describes one snackbar event: its action, optional feedback style, message and duration.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.models

import com.quanerex.android.andesui.snackbar.duration.AndesSnackbarDuration
import com.quanerex.android.mp3.components.badge.FujiBadgeFeedbackStyle
import java.util.UUID

/**
 * id defaults to a new random UUID string, so two events with equal content still differ under
 * equality, while copy() keeps the id.
 */
data class EventSnackbar(
    val id: String = UUID.randomUUID().toString(),
    val action: String,
    val type: FujiBadgeFeedbackStyle?,
    val message: String,
    val duration: AndesSnackbarDuration
)
