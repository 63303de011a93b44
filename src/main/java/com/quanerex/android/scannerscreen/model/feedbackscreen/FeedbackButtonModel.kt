/*
 * Pairs a lazily resolved label with the action a feedback-screen button triggers.
 */
package com.quanerex.android.scannerscreen.model.feedbackscreen

import com.quanerex.android.ccapcommons.util.LazyString
import com.quanerex.android.ccapsdui.model.action.Action

internal data class FeedbackButtonModel(
    val label: LazyString,
    val action: Action
)
