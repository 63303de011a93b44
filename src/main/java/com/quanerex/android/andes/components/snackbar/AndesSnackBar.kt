package com.quanerex.android.andes.components.snackbar

import com.quanerex.android.andes.components.utils.componentName
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.semantics
import com.quanerex.android.andes.components.badge.AndesBadgeShape
import com.quanerex.android.andes.components.badge.AndesBadgeSize
import com.quanerex.android.andes.components.badge.AndesBadgeStyle
import com.quanerex.android.andes.components.badge.LocalAndesBadgeStyle
import com.quanerex.android.andes.components.commons.mergeStyles
import com.quanerex.android.andes.components.snackbar.host.AndesSnackBarHostState
import com.quanerex.android.andes.components.snackbar.host.SlideInSlideOutSnackbar
import com.quanerex.android.andes.components.text.LocalAndesTextStyle
import com.quanerex.android.andes.components.textlink.LocalTextlinkStyle
import com.quanerex.android.andes.components.textlink.TextlinkStyle
import com.quanerex.android.andes.components.utils.andesShadow
import kotlinx.coroutines.delay

/**
 * Implementation of the Andes snackbar.
 *
 * @param hostState the [AndesSnackBarHostState] that holds the snackbar to display.
 * @param modifier the [Modifier] to be applied to this snackbar.
 * @param style merges the given snackbar style with any ancestor [AndesSnackBarStyle].
 * @param color overrides the color of the resulting [AndesSnackBarStyle].
 * @param onDismiss will be triggered when the snackbar is dismissed.
 * @param trailing item in the end of the snackbar.
 * @param leading item in the start of the snackbar.
 * @param contentDescription semantics content description read by a11y tools.
 * @param description content displayed between the leading and the trailing items.
 */
@Composable
public fun AndesSnackBar(
    hostState: AndesSnackBarHostState,
    modifier: Modifier = Modifier,
    style: AndesSnackBarStyle? = LocalAndesSnackBarStyle.current,
    color: AndesSnackBarColor = AndesSnackBarColor.Unspecified,
    onDismiss: (() -> Unit)? = null,
    trailing: (@Composable RowScope.() -> Unit)? = null,
    leading: (@Composable RowScope.() -> Unit)? = null,
    contentDescription: String? = null,
    description: @Composable RowScope.() -> Unit,
) {
    // Combines the composition-local snackbar style, a style that carries only the color argument,
    // and the style argument. The resulting finalStyle supplies the animation timings, display
    // duration, colors and paddings used below.
    val finalStyle = mergeStyles(
        LocalAndesSnackBarStyle,
        AndesSnackBarStyle(
            color = color,
        ),
        style,
    )

    val currentSnackbarData = hostState.currentSnackBar
    // Keyed on the current snackbar, so a new snackbar starts with no announcement text. Without
    // the key, the previous snackbar's description could be exposed before the new one's enter
    // animation has finished.
    var announcementContentDescription: String? by remember(currentSnackbarData) {
        mutableStateOf<String?>(
            null,
        )
    }

    // Waits for the animation before announcing the content description.
    LaunchedEffect(currentSnackbarData) {
        // LaunchedEffect cancels this coroutine when the current snackbar changes, so a pending
        // delay for a replaced snackbar never assigns its description.
        when {
            currentSnackbarData == null -> announcementContentDescription = null
            contentDescription == null -> {
                announcementContentDescription = null
            } else -> {
                // The assignment is held back until the snackbar has slid in. For example, with
                // enterDurationMillis of 300, the description becomes available 300 ms after the
                // snackbar appears.
                delay(finalStyle.animation.enterDurationMillis)
                announcementContentDescription = contentDescription
            }
        }
    }

    // Dismisses the snackbar once its duration has elapsed.
    LaunchedEffect(currentSnackbarData) {
        // A null snackbar means nothing is shown, so there is nothing to time out.
        if (currentSnackbarData != null) {
            // If the snackbar is replaced or removed before durationMillis elapses, the key change
            // cancels this coroutine, and dismiss is never called on the old snackbar.
            delay(finalStyle.durationMillis)
            currentSnackbarData.dismiss()
        }
    }

    // Live-region semantics are added only while a snackbar is shown and a description was given.
    // Otherwise only the component name is applied.
    val a11yModifier =
        if (currentSnackbarData != null && contentDescription != null) {
            componentName(Modifier, true, "AndesSnackBar").semantics {
                // Assertive makes accessibility services announce changes right away. The
                // description stays unset until the delayed effect fills it, so the change is
                // announced after the animation.
                liveRegion = LiveRegionMode.Assertive
                announcementContentDescription?.let { this.contentDescription = it }
            }
        } else {
            componentName(Modifier, true, "AndesSnackBar")
        }

    // The host state's current snackbar drives the slide animation, while a11yModifier is chained
    // after the caller's modifier.
    SlideInSlideOutSnackbar(
        data = hostState.currentSnackBar,
        modifier = modifier.then(a11yModifier),
        animation = finalStyle.animation,
        onDismiss = onDismiss,
    ) {
        // Brings the style's start, top, end and bottom into scope so they can be rebuilt as a
        // Compose PaddingValues.
        with(finalStyle.paddingValues) {
            BaseAndesSnackBar(
                modifier = modifier,
                style = finalStyle,
                values = PaddingValues(start = start, top = top, end = end, bottom = bottom),
                leading = leading,
                description = description,
                trailing = trailing,
            )
        }
    }
}

@Composable
private fun BaseAndesSnackBar(
    modifier: Modifier,
    style: AndesSnackBarStyle,
    values: PaddingValues,
    leading: (@Composable RowScope.() -> Unit)?,
    trailing: (@Composable RowScope.() -> Unit)?,
    description: @Composable RowScope.() -> Unit,
) {
    // Modifier order matters here. The shadow and background are drawn before the inner padding is
    // applied, so the background covers the padded area and only the content is inset.
    Box(
        modifier = modifier
            .andesShadow(
                style.paddingValues.shadowShape,
                style.colors.shadowColor,
                style.paddingValues.shadowElevation,
                style.paddingValues.shadowOffset,
            )
            .fillMaxWidth()
            .background(color = style.colors.backgroundColor, shape = style.paddingValues.backgroundShape)
            .padding(values),
        contentAlignment = Alignment.CenterStart,
    ) {
        // Top alignment keeps the leading and trailing items level with the first line when the
        // description wraps onto several lines.
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
        ) {
            if (leading != null) {
                // The gap to the description sits on the leading item's end side and is only added
                // when a leading item exists.
                Box(modifier = Modifier.padding(end = style.paddingValues.leadingPadding)) {
                    // Badges placed in the leading slot default to medium size and a large shape,
                    // unless they set their own style.
                    CompositionLocalProvider(
                        LocalAndesBadgeStyle provides AndesBadgeStyle.default().copy(
                            size = AndesBadgeSize.Medium,
                            shape = AndesBadgeShape.large(),
                        ),
                    ) {
                        // Passes the RowScope through so the slot content can use row modifiers
                        // such as weight or align.
                        leading.invoke(this@Row)
                    }
                }
            }
            // The weight gives the description all the width left over after the leading and
            // trailing items take their natural size.
            Box(
                modifier = Modifier.weight(1f),
            ) {
                // The description reads its text style from this local, recolored with the
                // snackbar's text color.
                CompositionLocalProvider(
                    LocalAndesTextStyle provides style.paddingValues.textStyle.copy(
                        color = style.colors.textColor,
                    ),
                ) {
                    description.invoke(this@Row)
                }
            }
            if (trailing != null) {
                Box(modifier = Modifier.padding(start = style.paddingValues.trailingPadding)) {
                    // Only the textlink color is changed from the default, so links in the
                    // trailing slot match the snackbar's color scheme.
                    val textlinkStyle =
                        TextlinkStyle.default().copy(
                            color = style.colors.textlinkColor,
                        )

                    CompositionLocalProvider(LocalTextlinkStyle provides textlinkStyle) {
                        trailing.invoke(this@Row)
                    }
                }
            }
        }
    }
}
