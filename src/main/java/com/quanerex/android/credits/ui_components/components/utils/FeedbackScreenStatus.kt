/*
 * Translates a feedback status into an Andes feedback-screen color; FeedbackScreenType relies on
 * this mapping to color SIMPLE screens.
 */
package com.quanerex.android.credits.ui_components.components.utils

import com.quanerex.android.andesui.feedback.screen.color.AndesFeedbackScreenColor

enum class FeedbackScreenStatus {
    SUCCESS,
    WARNING,
    ERROR;

    fun toAndesFeedbackScreenColor(): AndesFeedbackScreenColor {
        return when (this) {
            SUCCESS -> AndesFeedbackScreenColor.GREEN
            WARNING -> AndesFeedbackScreenColor.ORANGE
            ERROR -> AndesFeedbackScreenColor.RED
        }
    }

    companion object
}
