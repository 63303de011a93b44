/*
 * Draws one carousel string as full-width body-medium text. Its receiver type matches the content
 * block of Compose's AnimatedContent, which passes the current string in as the target state.
 */
package com.quanerex.android.mp3.components.maxwell

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.quanerex.android.mp3.components.cross.FujiTypographyToken
import com.quanerex.android.mp3.components.text.FujiText
import com.quanerex.android.mp3.components.text.FujiTextProperties

@Suppress("ktlint:standard:function-naming")
internal object ComposableSingletonsFujiMaxwellTextCarouselKt {
    // Renders a single carousel entry
    val lambda1: @Composable (AnimatedContentScope.(String) -> Unit) =
        { text ->
            FujiText(
                FujiTextProperties(
                    text = text,
                    style = FujiTypographyToken.BODY_MEDIUM_DEFAULT,
                ),
                Modifier.fillMaxWidth(),
            )
        }
}
