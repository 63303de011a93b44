/*
 * Flox payload for the feedback brick, a message plus one button; TYPE holds the brick kind
 * "cards_feedback".
 */
package com.quanerex.android.debit_credit_cards_eng.components.feedbackinapp.model

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class FeedbackInApp(
    val text: String,
    val button: FeedbackInAppButton
) : Serializable {
    companion object {
        const val TYPE = "cards_feedback"
    }
}
