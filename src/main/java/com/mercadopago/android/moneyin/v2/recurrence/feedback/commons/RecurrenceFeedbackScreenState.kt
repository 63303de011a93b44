/*
 * Holds the context, the feedback screen data and the tracker; flowId is the "flow_id" track, or
 * empty when absent.
 */
package com.mercadopago.android.moneyin.v2.recurrence.feedback.commons

import android.content.Context
import com.quanerex.android.dami_ui_components.utils.TrackingUtils

class RecurrenceFeedbackScreenState(
    val context: Context,
    val feedbackDto: RecurrenceFeedbackScreenDto,
    val analytics: TrackingUtils
    ) {
    val flowId: String = feedbackDto.tracks["flow_id"] ?: ""
}
