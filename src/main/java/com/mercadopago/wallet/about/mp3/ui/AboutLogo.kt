/*
 * Draws the about screen logo as a Canvas image and makes it a hidden tap target. A CanvasContext
 * is built on each composition. If that build fails, getOrNull returns null and no logo is drawn.
 * A tap sends a "warningScreenOpen" leverage event through the event dispatcher and does not
 * navigate itself.
 */
package com.mercadopago.wallet.about.mp3.ui

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.dp
import com.quanerex.android.andes.components.theme.AndesTheme
import com.quanerex.android.everest_canvas.compose.CanvasImage
import com.quanerex.android.everest_canvas.core.metrics.tracking.appmonitoring.models.CanvasContext
import com.quanerex.android.mp3.common.architecture.LocalEventDispatcher

@Composable
fun AboutLogo(
    modifier: Modifier = Modifier,
) {
    // The dispatcher is read here and captured by the click lambda below.
    val localDispatcher = LocalEventDispatcher
    // The context is tagged with this activity and project name. When the build fails, getOrNull
    // drops the result, so the let block and the image are skipped.
    CanvasContext.Builder()
        .withContext("AboutActivity")
        .withProject("mercadopago-android")
        .build().getOrNull()?.let { canvasContext ->
            val interactionSource = remember { MutableInteractionSource() }
            // Modifier order decides the layout. The first horizontal padding stays outside the
            // border and clip. The clickable area and the flagged border wrap the inner padding
            // plus the 64dp image, so the padded ring can be tapped too.
            CanvasImage(
                asset = "mp3_about_logo",
                canvasContext = canvasContext,
                modifier = modifier
                    .testTag("aboutLogo")
                    .semantics(
                        mergeDescendants = false,
                        properties = {
                            testTagsAsResourceId = true
                        }
                    )
                    .padding(horizontal = AndesTheme.spacing.base.regular)
                    .border(
                        width = AndesTheme.borders.width.flagged,
                        color = AndesTheme.colors.flagged.state,
                        shape = RoundedCornerShape(AndesTheme.borders.radius.regular)
                    )
                    .clip(RoundedCornerShape(AndesTheme.borders.radius.regular))
                    .clickable(interactionSource = interactionSource, indication = null) {
                        // Because indication is null, the tap shows no ripple. The user sees
                        // nothing on screen, and the event name is the only effect.
                        localDispatcher.fireLeverageEvent("warningScreenOpen")
                    }
                    .padding(all = AndesTheme.spacing.base.regular)
                    .size(64.dp),
                contentScale = ContentScale.Fit,
            )
        }
}
