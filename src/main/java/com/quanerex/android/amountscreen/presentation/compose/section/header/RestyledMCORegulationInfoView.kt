/*
 * Draws a rounded info banner row: a full-height accent stripe on the leading edge, then a padded
 * drawable, with all colors, sizes and spacing read from AndesTheme. The row takes its height from
 * its children's intrinsic minimum, so the stripe, which has no content of its own, stretches to
 * match the image.
 */
package com.quanerex.android.amountscreen.presentation.compose.section.header

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import com.quanerex.android.amountscreen.AmountScreenDrawables
import com.quanerex.android.andes.components.theme.AndesTheme
import com.quanerex.android.andes_integrations.andesx.theme.GlobalTheme

@Composable
fun RestyledMCORegulationInfoView(
    modifier: Modifier = Modifier
) {
    // Order matters here: clip comes before background so the fill is cut to the rounded corners,
    // and reversing them would paint square corners. IntrinsicSize.Min makes the stripe's
    // fillMaxHeight resolve to the image's height rather than the incoming maximum.
    Row(
        modifier = modifier.fillMaxWidth()
            .height(IntrinsicSize.Min)
            .clip(RoundedCornerShape(AndesTheme.borders.radius.container))
            .background(
                color = AndesTheme.colors.infoBanner.surface.background,
            )
            .semantics { },
        horizontalArrangement = Arrangement.Start
    ) {
        // Accent stripe on the leading edge of the banner
        Box(
            modifier = Modifier
                .width(AndesTheme.sizes.stripe.width)
                .fillMaxHeight()
                .background(
                    color = AndesTheme.colors.accent.primary
                )
        )
        // The null contentDescription marks the image as decorative for accessibility services,
        // and its padding sets the banner's overall height.
        Image(
            painter = painterResource(AmountScreenDrawables.amount_screen_ic_mco_regulation),
            contentDescription = null,
            modifier = Modifier.padding(
                start = AndesTheme.spacing.inset.start,
                top = AndesTheme.spacing.inset.vertical,
                end = AndesTheme.spacing.inset.end,
                bottom = AndesTheme.spacing.inset.vertical
            )
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun RestyledMCORegulationInfoViewPreview() {
    // GlobalTheme supplies the theme that the banner's AndesTheme lookups read in the preview.
    GlobalTheme {
        RestyledMCORegulationInfoView()
    }
}
