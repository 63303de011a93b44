/*
 * Draws either a bundled vector icon or an image loaded from a URL at the same size, choosing the
 * URL image whenever a non-empty URL is given.
 */
package com.mercadopago.android.moneyout.utils.compose

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import com.quanerex.android.andes.components.icon.AndesIcon
import com.mercadopago.android.moneyout.features.dashboard.presentation.composables.CanvasAsyncImage

/**
 * Width and height default to 24 dp; tint and contentDescription reach only the vector branch, so
 * a URL image ignores both.
 */
@Composable
@JvmName("IconWithFallback_pWqTlbw")
fun IconWithFallback(
    modifier: Modifier = Modifier,
    imageVector: ImageVector,
    imageUrl: String? = null,
    contentDescription: String? = null,
    width: Dp = 24.dp,
    height: Dp = 24.dp,
    tint: Color = Color.Unspecified
) {
    // Null and "" both fall back to the vector, but a blank URL such as " " takes the remote
    // branch.
    if (imageUrl.isNullOrEmpty()) {
        AndesIcon(
            imageVector,
            contentDescription,
            modifier.testTag("andes_icon"),
            size = DpSize(width, height),
            tint = tint
        )
    } else {
        // Each branch adds its own test tag, letting tests tell which path ran.
        CanvasAsyncImage(
            modifier.testTag("canvas_async_image").size(width, height),
            imageUrl
        )
    }
}
