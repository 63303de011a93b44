/*
 * Draws a 40dp circle of initials with an optional pill badge hanging under its bottom edge. One
 * Box centers the circle, and when briefcaseText is given the badge is aligned to the Box's bottom
 * and pushed down 6dp. The Box's bottom padding grows by the same 6dp, so the overhanging badge
 * stays within the composable's measured bounds.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables.topBar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextStyle
import com.quanerex.android.andes_integrations.compose.theme.BaseTheme
import com.quanerex.android.andesui.compose.components.theme.colors.AndesPalette
import com.mercadopago.android.moneyout.commons.utils.compositionLocals.CompositionLocals
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables.BadgePill
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables.CircularInitials

@Composable
fun CircularInitialsBadge(
    modifier: Modifier = Modifier,
    text: String? = null,
    style: TextStyle = BaseTheme.typography.initialsStyle,
    circleColor: Color = AndesPalette.paletteColor25,
    briefcaseText: String? = null,
) {
    // Every size here comes from this composition local, not from fixed dp values.
    val dimens = CompositionLocals.reasonPxSectionLocal.current
    // True for any non-null text, including an empty string.
    val hasBadge = briefcaseText != null
    // Leaves room below the circle for the badge that hangs under it
    val outerPadBottom = if (hasBadge) dimens.moneyOut6Dp else dimens.moneyOut0Dp

    Box(
        modifier = modifier.padding(bottom = outerPadBottom),
        contentAlignment = Alignment.Center,
    ) {
        // The circle is always 40dp whatever the outer modifier sizes, and the test tag lets UI
        // tests find it.
        CircularInitials(
            modifier = Modifier
                .size(dimens.moneyOut40Dp)
                .testTag("thumbnail_circle_initials_badge"),
            text = text,
            style = style,
            circleColor = circleColor,
        )

        // An empty string still gets the 6dp bottom padding from hasBadge, but no badge is drawn.
        if (!briefcaseText.isNullOrEmpty()) {
            // Offset moves the badge only when drawn, not in layout, so the padding reserved above
            // is what keeps it from overlapping content below.
            Box(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .offset(y = dimens.moneyOut6Dp)
            ) {
                BadgePill(
                    modifier = Modifier
                        .background(
                            BaseTheme.colors.badgeBackground(),
                            CircleShape
                        ),
                    text = briefcaseText,
                    textColor = BaseTheme.colors.badgeText(),
                    verticalPad = dimens.moneyOut0P5Dp,
                )
            }
        }
    }
}
