/*
 * Converts a Button into a feedback-screen button, wrapping its label in LazyString and dropping
 * its icon.
 */
@file:JvmName("ButtonKt")

package com.quanerex.android.scannerscreen.model.button

import com.quanerex.android.ccapcommons.util.LazyString
import com.quanerex.android.scannerscreen.model.feedbackscreen.FeedbackButtonModel

internal fun Button.toFeedbackButtonModel(): FeedbackButtonModel {
    return FeedbackButtonModel(
        label = LazyString(label),
        action = action
    )
}
