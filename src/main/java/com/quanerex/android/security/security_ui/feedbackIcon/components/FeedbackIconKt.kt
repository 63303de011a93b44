package com.quanerex.android.security.security_ui.feedbackIcon.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import com.quanerex.android.andes.components.icon.AndesIcon

/**
 * Feedback icon component.
 *
 * @param config Feedback icon configuration. See [FeedbackIconConfig].
 * @param modifier Modifier to be applied to the layout.
 * @param contentDescription Content description for the icon.
 */
@Composable
fun FeedbackIcon(
    config: FeedbackIconConfig,
    modifier: Modifier = Modifier,
    contentDescription: String? = null
) {
    // Order matters: size first, then the circular clip, then the background, so the color fills
    // only the circle. Putting background before clip would paint a square.
    Box(
        modifier = modifier
            .size(config.iconContainerSize)
            .clip(CircleShape)
            .background(config.iconContainerColor),
        contentAlignment = Alignment.Center
    ) {
        // Centered in the container by contentAlignment, with its size and tint taken from config.
        AndesIcon(
            icon = config.icon,
            contentDescription = contentDescription,
            size = config.iconSize,
            color = config.iconColor
        )
    }
}
