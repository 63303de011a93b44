/*
 * Builds a c from the context, screen type, header, body and actions in a FeedbackAttrs2, then
 * adds it to that attrs' container; both lateinit fields stay unset until render runs, so reading
 * them earlier throws.
 */
package com.quanerex.android.cash_rails.feedback

import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.android.andesui.feedback.screen.c
import com.quanerex.android.cash_rails.feedback.model.FeedbackAttrs2

class FeedbackScreenBinder {

    lateinit var andesFeedbackScreen: c
    lateinit var container: ConstraintLayout

    fun render(attrs: FeedbackAttrs2) {
        container = attrs.container
        andesFeedbackScreen = c(
            attrs.context,
            attrs.andesFeedbackScreenType,
            attrs.feedbackHeader,
            attrs.feedbackBody,
            attrs.feedbackActions
        ).also {
            container.addView(it)
        }
    }
}
