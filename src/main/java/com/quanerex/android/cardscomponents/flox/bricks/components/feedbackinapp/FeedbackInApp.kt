/*
 * Model for the feedback brick: its text and its one button, with the TYPE string kept beside
 * them.
 */
package com.quanerex.android.cardscomponents.flox.bricks.components.feedbackinapp

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class FeedbackInApp(
    val text: String,
    val button: FeedbackInAppButton,
) : Serializable {
    companion object {
        const val TYPE = "cards_feedback"
    }
}
