/*
 * Bundles everything needed to build an Andes feedback screen into one value: the Android context,
 * the ConstraintLayout container, the screen type, the header, an optional body view and optional
 * actions. Only the body and actions are nullable.
 */
package com.quanerex.android.cash_rails.feedback.model

import android.content.Context
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.android.andesui.feedback.screen.actions.AndesFeedbackScreenActions
import com.quanerex.android.andesui.feedback.screen.header.AndesFeedbackScreenHeader
import com.quanerex.android.andesui.feedback.screen.type.AndesFeedbackScreenType

data class FeedbackAttrs2(
    val context: Context,
    val container: ConstraintLayout,
    val andesFeedbackScreenType: AndesFeedbackScreenType,
    val feedbackHeader: AndesFeedbackScreenHeader,
    val feedbackBody: View?,
    val feedbackActions: AndesFeedbackScreenActions?
) {
    /**
     * Lists all six properties in declaration order under the label FeedbackAttrs. A null body or
     * null actions prints as null.
     */
    override fun toString(): String =
        "FeedbackAttrs(context=$context, container=$container, andesFeedbackScreenType=$andesFeedbackScreenType, " +
            "feedbackHeader=$feedbackHeader, feedbackBody=$feedbackBody, feedbackActions=$feedbackActions)"
}
