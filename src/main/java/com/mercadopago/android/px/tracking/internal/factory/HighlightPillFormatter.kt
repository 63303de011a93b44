/*
 * Builds the highlight-pill text for tracking by putting the pill's animatable value into its
 * message template.
 */
package com.mercadopago.android.px.tracking.internal.factory

import com.mercadopago.android.px.model.HighlightPillDisplayInfo

internal class HighlightPillFormatter {

    fun formatMessage(highlightPillDisplayInfo: HighlightPillDisplayInfo): String {
        val message = highlightPillDisplayInfo.text.message
        val animatableString = highlightPillDisplayInfo.animationValues?.animatable.orEmpty()

        // Every occurrence of the placeholder is replaced, and without animation values it is
        // removed rather than left in the message.
        return message.replace(
            "{ANIMATION_STRING_VALUE}",
            animatableString
        )
    }

    companion object
}
