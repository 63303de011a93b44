/*
 * Renders a snackbar by handing the Andes snackbar a set of slots built from
 * FujiSnackBarProperties, all inside a performance trace named after the component. The Fuji state
 * and duration are converted to their Andes equivalents, so showing and hiding happen through
 * calls on the Fuji state object. The message always fills the content slot, while the action link
 * and the icon badge slots are filled only when their properties are present. A preview shows the
 * snackbar on first composition with an action and no badge.
 */
package com.quanerex.android.mp3.components.snackbar

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.quanerex.android.andes.components.snackbar.AndesSnackBar
import com.quanerex.android.mp3.components.badge.FujiBadge
import com.quanerex.android.mp3.components.badge.FujiBadgeProperties
import com.quanerex.android.mp3.components.badge.icon.FujiBadgeIconSize
import com.quanerex.android.mp3.components.cross.FujiColorToken
import com.quanerex.android.mp3.components.cross.FujiTypographyToken
import com.quanerex.android.mp3.components.performance.FujiComposePerformance
import com.quanerex.android.mp3.components.text.FujiText
import com.quanerex.android.mp3.components.text.FujiTextProperties
import com.quanerex.android.mp3.components.textlink.FujiTextLink
import com.quanerex.android.mp3.components.textlink.FujiTextLinkBackgroundType
import com.quanerex.android.mp3.components.textlink.FujiTextLinkProperties
import com.quanerex.android.mp3.components.textlink.FujiTextLinkSize
import com.quanerex.android.mp3.components.textlink.FujiTextLinkType

@Deprecated(
    message = "This component is deprecated. Please migrate to AndesSnackBar from AndesX Design System.",
)
@Composable
fun FujiSnackBar(
    properties: FujiSnackBarProperties,
    modifier: Modifier = Modifier,
) {
    // The trace receives the component name and the whole properties object alongside the
    // composable body it wraps.
    FujiComposePerformance.Trace("FujiSnackBar", properties) {
        // The host state comes from properties.state, so a snackbar shows only after that state is
        // asked to show, as the preview does with show().
        AndesSnackBar(
            snackbarHostState = properties.state.getAndesSnackBarHostState(),
            modifier = modifier,
            duration = properties.duration.getAndesSnackBarDuration(),
            contentDescription = properties.contentDescription,
            content = {
                FujiText(
                    properties =
                        FujiTextProperties(
                            text = properties.text,
                            style = FujiTypographyToken.BODY_MEDIUM_DEFAULT,
                            color = FujiColorToken.TEXT_INVERSE,
                            softWrap = true,
                        ),
                )
            },
            action = properties.action?.let { action ->
                {
                    // When properties.action is null, let yields null and no action slot is
                    // passed; otherwise the link uses an inverse background to match the inverse
                    // message text.
                    FujiTextLink(
                        properties = FujiTextLinkProperties(
                            text = action.text,
                            linkType = FujiTextLinkType.UNDERLINE,
                            size = FujiTextLinkSize.MEDIUM,
                            backgroundType = FujiTextLinkBackgroundType.INVERSE,
                            onClick = action.onClick,
                        ),
                    )
                }
            },
            iconBadge = properties.badge?.let { badge ->
                {
                    // Only color and hierarchy come from the caller's badge; the size stays fixed
                    // at SMALL.
                    FujiBadge.Icon(
                        FujiBadgeProperties.Icon(
                            size = FujiBadgeIconSize.SMALL,
                            color = badge.color,
                            hierarchy = badge.hierarchy,
                        ),
                    )
                }
            },
        )
    }
}

@Preview
@Composable
private fun FujiSnackBarPreview() {
    val state = rememberFujiSnackBarState()

    // The Unit key starts this effect once, on first composition, so show() is not repeated on
    // recomposition.
    LaunchedEffect(Unit) {
        state.show()
    }

    // The trailing empty lambda is the click handler, so tapping the link does nothing.
    val action = FujiSnackBarTextLink(
        text = "Action",
    ) {}

    // A null badge leaves the icon slot empty.
    FujiSnackBar(
        properties = FujiSnackBarProperties(
            text = "Example SnackBar message",
            badge = null,
            action = action,
            state = state,
        ),
        modifier = Modifier.padding(16.dp),
    )
}
