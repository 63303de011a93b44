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
import com.quanerex.android.andes.components.commons.mergeStyles
import com.quanerex.android.andes.components.snackbar.host.AndesSnackBarHostState
import com.quanerex.android.andes.components.text.LocalAndesTextStyle
import com.quanerex.android.andes.components.textlink.LocalTextlinkStyle
import com.quanerex.android.andes.components.textlink.TextlinkStyle
import com.quanerex.android.andes.components.utils.dropShadow
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.isUnspecified
import kotlinx.coroutines.delay

/**
 * Implementation of the Andes snackbar.
 *
 * @param hostState the [AndesSnackBarHostState] that holds the snackbar to display.
 * @param modifier the [Modifier] to be applied to this snackbar.
 * @param style merges the given snackbar style with any ancestor [AndesSnackBarStyle].
 * @param color overrides the color of the resulting [AndesSnackBarStyle].
 * @param onDismiss will be triggered when the snackbar is dismissed, once it has slid out.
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
    val finalStyle = mergeStyles(
        LocalAndesSnackBarStyle,
        AndesSnackBarStyle(
            color = color,
        ),
        style ?: LocalAndesSnackBarStyle.current,
    )
    val animation = AndesSnackBarAnimationDuration.Default.duration

    val currentSnackbarData = hostState.currentSnackBar
    // Keyed on the current snackbar, so a new snackbar starts with no announcement and never
    // reuses the previous one's text.
    var announcementContentDescription: String? by remember(currentSnackbarData) {
        mutableStateOf<String?>(
            null,
        )
    }

    // Waits for the animation before announcing the content description.
    LaunchedEffect(currentSnackbarData) {
        // This effect restarts whenever the snackbar changes, which cancels a pending delay. A
        // replaced snackbar therefore never sets its description on the new one.
        when {
            currentSnackbarData == null -> announcementContentDescription = null
            contentDescription == null -> {
                announcementContentDescription = null
            } else -> {
                // If the enter animation takes 500 ms, the description appears 500 ms after the
                // snackbar is shown, once it has slid in.
                delay(animation.enter)
                announcementContentDescription = contentDescription
            }
        }
    }

    // Dismisses the snackbar once its duration has elapsed.
    LaunchedEffect(currentSnackbarData) {
        // Also restarts on each new snackbar. The old timer is cancelled, so a replaced snackbar's
        // dismiss is not called late.
        if (currentSnackbarData != null) {
            delay(finalStyle.durationMillis)
            currentSnackbarData.dismiss()
        }
    }

    // The assertive live region is only added when there is both a snackbar and a description. Its
    // contentDescription is only set once the announcement state is non-null, after the enter
    // delay.
    val a11yModifier =
        if (currentSnackbarData != null && contentDescription != null) {
            componentName(Modifier, true, "AndesSnackBar").semantics {
                liveRegion = LiveRegionMode.Assertive
                announcementContentDescription?.let { this.contentDescription = it }
            }
        } else {
            componentName(Modifier, true, "AndesSnackBar")
        }

    // The snackbar slides in from the bottom while the host holds a snackbar and slides out when
    // it is dismissed; onDismiss runs once the slide-out has finished.
    val visibleState = remember { MutableTransitionState(false) }
    visibleState.targetState = currentSnackbarData != null
    var wasShown by remember { mutableStateOf(false) }
    val currentOnDismiss by rememberUpdatedState(onDismiss)
    LaunchedEffect(visibleState.currentState, visibleState.isIdle) {
        if (visibleState.isIdle && visibleState.currentState) {
            wasShown = true
        } else if (visibleState.isIdle && !visibleState.currentState && wasShown) {
            wasShown = false
            currentOnDismiss?.invoke()
        }
    }

    AnimatedVisibility(
        visibleState = visibleState,
        modifier = modifier.then(a11yModifier),
        enter = slideInVertically(tween(animation.enter.toInt())) { it } +
            fadeIn(tween(animation.enter.toInt())),
        exit = slideOutVertically(tween(animation.exit.toInt())) { it } +
            fadeOut(tween(animation.exit.toInt())),
    ) {
        val size = finalStyle.size
        BaseAndesSnackBar(
            modifier = Modifier,
            style = finalStyle,
            values = PaddingValues(
                start = size.paddingStart.orZero(),
                top = size.paddingTop.orZero(),
                end = size.paddingEnd.orZero(),
                bottom = size.paddingBottom.orZero(),
            ),
            leading = leading,
            description = description,
            trailing = trailing,
        )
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
    val colors = style.color
    val size = style.size
    // Modifier order matters here. The shadow is applied first, then the background with its
    // shape. Padding comes last, so the background also covers the padded area. An unset shadow
    // blur draws no shadow.
    val shadowModifier = if (size.shadowAlpha.isUnspecified) {
        Modifier
    } else {
        Modifier.dropShadow(
            size.shadowShape,
            colors.shadowColor,
            size.shadowAlpha.value,
            size.shadowOffsetY.orZero().value,
        )
    }
    Box(
        modifier = modifier
            .then(shadowModifier)
            .fillMaxWidth()
            .background(color = colors.containerColor, shape = size.shape)
            .padding(values),
        contentAlignment = Alignment.CenterStart,
    ) {
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
        ) {
            if (leading != null) {
                Box(modifier = Modifier.padding(end = size.iconSpacing.orZero())) {
                    // Invoked with the Row as receiver, so leading content can use RowScope
                    // modifiers.
                    leading.invoke(this@Row)
                }
            }
            // weight(1f) gives the description all width left over after the leading and trailing
            // items take their natural size.
            Box(
                modifier = Modifier.weight(1f),
            ) {
                // Text in the description inherits the style's text style, recoloured with the
                // snackbar's content color.
                CompositionLocalProvider(
                    LocalAndesTextStyle provides size.textStyle.copy(
                        color = colors.contentColor,
                    ),
                ) {
                    description.invoke(this@Row)
                }
            }
            if (trailing != null) {
                Box(modifier = Modifier.padding(start = size.iconSpacing.orZero())) {
                    val textlinkStyle =
                        TextlinkStyle.default().copy(
                            color = colors.textColorLink,
                        )

                    // Text links in the trailing slot use the snackbar's link colors instead of
                    // the default.
                    CompositionLocalProvider(LocalTextlinkStyle provides textlinkStyle) {
                        trailing.invoke(this@Row)
                    }
                }
            }
        }
    }
}

/** An unset (NaN) dimension counts as none. */
private fun Dp.orZero(): Dp = if (isUnspecified) 0.dp else this
