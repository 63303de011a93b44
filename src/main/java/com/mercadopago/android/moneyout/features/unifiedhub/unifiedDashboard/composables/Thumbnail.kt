/*
 * Draws a thumbnail inside a centered Box. When imageUrl is null or empty it shows
 * CircularInitials with the initials, color and style. Otherwise it shows CircularImage with the
 * URL, color and content scale. Either one fills the Box. A non-null badgeText adds a BadgePill at
 * the bottom center, pushed down by a dimension read from a composition local.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextStyle
import com.mercadopago.android.moneyout.commons.utils.compositionLocals.CompositionLocals

@Composable
fun Thumbnail(
    modifier: Modifier = Modifier,
    imageUrl: String? = null,
    initials: String?,
    color: Color = com.quanerex.android.andesui.compose.components.theme.colors.f.z,
    badgeText: String? = null,
    style: TextStyle = com.quanerex.android.andes_integrations.compose.theme.a.typography.e,
    scale: ContentScale = ContentScale.Inside
) {
    // Both the badge's downward offset and its vertical padding come from these composition-local
    // dimensions, so they follow whatever the surrounding composition provides.
    val dimens = CompositionLocals.reasonPxSectionLocal.current

    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        // An empty URL counts as absent, so "" falls back to initials and never reaches
        // CircularImage. initials itself may be null and is passed through unchanged.
        if (imageUrl.isNullOrEmpty()) {
            CircularInitials(
                modifier = Modifier
                    .fillMaxSize()
                    .testTag("thumbnail_circle_initials"),
                initials = initials,
                color = color,
                style = style
            )
        } else {
            CircularImage(
                modifier = Modifier
                    .fillMaxSize()
                    .testTag("thumbnail_circular_image"),
                imageUrl = imageUrl,
                color = color,
                scale = scale
            )
        }
        // The badge comes after the main content, so the Box draws it on top. A null badgeText
        // skips it, but an empty string still draws a pill.
        badgeText?.let {
            Box(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .offset(y = dimens.moneyOut2Dp)
            ) {
                BadgePill(
                    modifier = Modifier.background(
                        color = com.quanerex.android.andes_integrations.compose.theme.a.colors.a(),
                        shape = CircleShape
                    ),
                    text = badgeText,
                    color = com.quanerex.android.andes_integrations.compose.theme.a.colors.n(),
                    verticalPadding = dimens.moneyOut0P5Dp
                )
            }
        }
    }
}
