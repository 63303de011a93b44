/*
 * Turns an error response's additional info into a feedback screen model. The message becomes the
 * title, and a null description becomes an empty string. The first actions of type "button" and
 * "link", matched ignoring case, become the primary and secondary buttons, and each opens its link
 * through DeeplinkAction.
 */
@file:JvmName("ResolveErrorResponseKt")

package com.quanerex.android.scannerscreen.model.resolve

import com.quanerex.android.ccapcommons.util.LazyString
import com.quanerex.android.ccapsdui.model.action.DeeplinkAction
import com.quanerex.android.scannerscreen.R
import com.quanerex.android.scannerscreen.model.action.CloseAction
import com.quanerex.android.scannerscreen.model.feedbackscreen.FeedbackButtonModel
import com.quanerex.android.scannerscreen.model.feedbackscreen.FeedbackScreenModel

/**
 * *Parse the resolve error response to FeedbackScreenModel.
 *
 * @return a [FeedbackScreenModel].
 */
internal fun ResolveErrorResponse.toFeedbackScreenModel(): FeedbackScreenModel {
    // Only the first matching action is used. If no action has type "button", the primary button
    // is null.
    val primaryButtonAction = additionalInfo.actions.firstOrNull {
        it.type.equals("button", ignoreCase = true)
    }

    // If no action has type "link", the fallback below gives a button with a string-resource label
    // and CloseAction, so the secondary button is never null.
    val secondaryButtonAction = additionalInfo.actions.firstOrNull {
        it.type.equals("link", ignoreCase = true)
    }

    return FeedbackScreenModel(
        title = LazyString(additionalInfo.message),
        description = LazyString(additionalInfo.description ?: ""),
        primaryButton = primaryButtonAction?.let {
            FeedbackButtonModel(
                label = LazyString(it.label),
                action = DeeplinkAction(it.link, true)
            )
        },
        secondaryButton = secondaryButtonAction?.let {
            FeedbackButtonModel(
                label = LazyString(it.label),
                action = DeeplinkAction(it.link, true)
            )
        } ?: FeedbackButtonModel(
            LazyString(R.string.scanner_screen_error_secondary_button),
            CloseAction
        )

    )
}
