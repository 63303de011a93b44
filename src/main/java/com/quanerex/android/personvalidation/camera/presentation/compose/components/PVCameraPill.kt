/*
 * Draws a small rounded label for the camera screen. An outer row paints the background and
 * padding, and an inner row shows an optional remote image followed by text. Colors, sizes,
 * spacing and typography default to AndesTheme values. Test tags mark the container, the icon and
 * the text. Two previews render it inside GlobalTheme in dark and light mode.
 */
package com.quanerex.android.personvalidation.camera.presentation.compose.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.IntrinsicSize

import com.quanerex.android.andes.components.theme.AndesTheme
import com.quanerex.android.andes.components.text.AndesText
import com.quanerex.android.andes_integrations.andesx.theme.GlobalTheme
import com.quanerex.android.everest_canvas.compose.CanvasImage

private val PillCornerRadius = 20.dp

@Composable
fun PVCameraPill(
    text: String,
    modifier: Modifier = Modifier,
    iconUrl: String? = null,
    backgroundColor: Color = AndesTheme.colors.backgroundColors.pillBackground,
    textColor: Color = AndesTheme.colors.textColors.pillText
) {
    // The caller's modifier comes first, so its size constraints apply to the whole pill. The
    // background is drawn before the padding, so the rounded color fills the padded area around
    // the content.
    Row(
        modifier = modifier
            .background(backgroundColor, RoundedCornerShape(PillCornerRadius))
            .padding(
                horizontal = AndesTheme.spacing.paddings.pillHorizontal,
                vertical = AndesTheme.spacing.paddings.pillVertical
            )
            .testTag("camera_pill"),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Center
    ) {
        // IntrinsicSize.Max sizes the inner row to its children's natural width, so the icon and
        // text stay together and are centered when the outer row is made wider.
        Row(
            modifier = Modifier.width(IntrinsicSize.Max),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center
        ) {
            // With a null iconUrl neither the image nor the spacer is emitted, so the text sits
            // alone with no leading gap.
            iconUrl?.let {
                CanvasImage(
                    it,
                    Modifier
                        .size(AndesTheme.sizes.iconSizes.pillIcon)
                        .testTag("camera_pill_icon"),
                    null
                )
                Spacer(modifier = Modifier.width(AndesTheme.spacing.gaps.iconTextGap))
            }
            AndesText(
                text = text,
                modifier = Modifier.testTag("camera_pill_text"),
                style = AndesTheme.typography.styleGroups.pillGroup.pillTextStyle,
                color = textColor
            )
        }
    }
}

@Preview(showBackground = true, name = "Dark")
@Composable
private fun PVCameraPillDarkPreview() {
    // GlobalTheme supplies the theme that the AndesTheme defaults read, here with dark values.
    GlobalTheme(isDarkMode = true) {
        PVCameraPill(text = "Camera pill")
    }
}

@Preview(showBackground = true, name = "Light")
@Composable
private fun PVCameraPillLightPreview() {
    // Same pill with light-mode theme values, for side-by-side comparison.
    GlobalTheme(isDarkMode = false) {
        PVCameraPill(text = "Camera pill")
    }
}
