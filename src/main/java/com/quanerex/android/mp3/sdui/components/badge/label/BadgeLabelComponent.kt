/*
 * Draws a badge label from server-driven params. Each serializable field is converted to its Fuji
 * counterpart and handed to FujiBadge.Label, and the caller's modifier is passed straight through.
 */
package com.quanerex.android.mp3.sdui.components.badge.label

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.quanerex.android.mp3.components.badge.FujiBadge
import com.quanerex.android.mp3.components.badge.FujiBadgeProperties
import com.quanerex.android.mp3.sdui.components.badge.toFujiBadgeFeedbackStyle
import com.quanerex.android.mp3.sdui.core.FujiSDUIComponent
import com.quanerex.android.mp3.sdui.core.FujiSDUIType

@FujiSDUIType("badge_label")
class BadgeLabelComponent : FujiSDUIComponent<BadgeLabelParams> {

    @Composable
    override fun Render(params: BadgeLabelParams, modifier: Modifier) {
        // The enum fields unwrap directly through value. Style needs toFujiBadgeFeedbackStyle
        // because it is a wrapper object built from a type, not an enum carrying value.
        FujiBadge.Label(
            properties = FujiBadgeProperties.Label(
                text = params.text,
                size = params.size.value,
                style = params.style.toFujiBadgeFeedbackStyle(),
                variant = params.variant.value,
                alignment = params.alignment.value
            ),
            modifier = modifier
        )
    }
}
