/*
 * Holds a feedback screen's texts and buttons, where only the primary button is optional. It
 * reports which buttons exist and their action class names as tracking data.
 */
package com.quanerex.android.scannerscreen.model.feedbackscreen

import com.quanerex.android.ccapcommons.util.LazyString
import com.quanerex.android.ccapsdui.common.TrackableElement

internal data class FeedbackScreenModel(
    val title: LazyString,
    val description: LazyString,
    val primaryButton: FeedbackButtonModel?,
    val secondaryButton: FeedbackButtonModel
) : TrackableElement {

    override val trackingData: Map<String, Any>
        get() = mutableMapOf<String, Any>().apply {
            put("has_primary_button", primaryButton != null)
            put("has_secondary_button", true)
            // Falls back to none when there is no primary button.
            put("primary_button_action_type", primaryButton?.action?.javaClass?.simpleName ?: "none")
            put("secondary_button_action_type", secondaryButton.action.javaClass.simpleName)
        }
}
