/*
 * Chooses the Andes feedback-screen type for a screen kind, coloring SIMPLE screens through the
 * FeedbackScreenStatus mapping.
 */
package com.quanerex.android.credits.ui_components.components.utils

import com.quanerex.android.andesui.feedback.screen.type.AndesFeedbackScreenType

enum class FeedbackScreenType {
    CONGRATS,
    SIMPLE;

    fun toAndesFeedbackScreenType(status: FeedbackScreenStatus?): AndesFeedbackScreenType {
        return when (this) {
            CONGRATS -> AndesFeedbackScreenType.a.b
            // With no status given, a SIMPLE screen is treated as ERROR and so gets the RED color.
            SIMPLE -> AndesFeedbackScreenType.c(
                (status ?: FeedbackScreenStatus.ERROR).toAndesFeedbackScreenColor()
            )
        }
    }

    companion object
}
