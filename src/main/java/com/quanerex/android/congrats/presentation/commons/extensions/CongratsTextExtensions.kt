/*
 * Builds click callbacks for congrats text, turning a tapped link index into its Action and an
 * Action into a handled click.
 */
package com.quanerex.android.congrats.presentation.commons.extensions

import android.view.ViewGroup
import com.quanerex.android.congrats.model.action.Action
import com.quanerex.android.congrats.model.feedbackscreen.CongratsBlock
import com.quanerex.android.congrats.model.row.paymentmethodinfo.CongratsText

/**
 * An index past the end, null spans, or a span with no action all do nothing, because getOrNull
 * and let guard each step.
 */
internal fun CongratsText.congratsLinkClickHandler(onAction: (Action) -> Unit): (Int) -> Unit = { index ->
    linkableSpans?.getOrNull(index)?.let { span ->
        span.action?.let {
            onAction(it)
        }
    }
}

internal fun congratsActionClickHandler(
    container: ViewGroup,
    congratsBlock: CongratsBlock,
): (Action) -> Unit = { action ->
    with(container) {
        // Uses the container view's context to handle the action.
        ActionClickHandler.handle(
            action = action,
            context = context,
            congratsBlock = congratsBlock,
        )
    }
}
