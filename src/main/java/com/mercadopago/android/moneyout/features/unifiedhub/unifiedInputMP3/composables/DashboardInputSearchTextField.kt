/*
 * Draws a search text field with an optional icon button on its right, and animates the space
 * between them. Whether the button shows depends on a non-null icon and the animation state passed
 * in. Three float animations drive the motion: the button's fade, its hide-on-click fade, and the
 * field's end padding. A click on the field sets a shared flag. While the flag is set, the button
 * fades out and the padding collapses. The flag clears itself after 300 ms, so both effects
 * reverse.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.composables

import android.annotation.SuppressLint
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.quanerex.android.mp3.components.button.FujiButton
import com.quanerex.android.mp3.components.button.FujiButtonProperties
import com.quanerex.android.mp3.components.button.FujiButtonType
import com.quanerex.android.mp3.components.image.FujiImageSource
import com.quanerex.android.mp3.components.view.FujiView
import com.quanerex.android.mp3.foundations.FujiTheme
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.composables.base.BaseSearchInputTextField
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.presentation.viewmodel.MP3TransferSharedDashboardViewModel
import kotlinx.coroutines.delay

/**
 * The lint suppression is needed because the content reads nothing from the constraints scope; the
 * box is used only to stack its two rows.
 */
@SuppressLint("UnusedBoxWithConstraintsScope")
@Composable
fun DashboardInputSearchTextField(
    modifier: Modifier = Modifier,
    title: String,
    icon: String?,
    iconContentDescription: String?,
    text: String?,
    hasToLaunchQrAnimation: MP3TransferSharedDashboardViewModel.Companion.AnimationState,
    onInputClicked: () -> Unit,
    onOcrClicked: () -> Unit,
    isReadOnly: Boolean = false,
    onValueChange: ((String) -> Unit)? = {},
) {
    // Animation specs
    val easing = CubicBezierEasing(0.3f, 0.0f, 1.0f, 1.0f)

    // Animación para el botón QR
    val shouldShowQrButton = icon != null &&
            (hasToLaunchQrAnimation == MP3TransferSharedDashboardViewModel.Companion.AnimationState.SHOW_QR_BUTTON ||
                    hasToLaunchQrAnimation == MP3TransferSharedDashboardViewModel.Companion.AnimationState.INIT)
    // Starting at the current target means animateFloatAsState begins at its final value, so the
    // first composition shows no fade; the effect below keeps it in sync afterwards.
    val animationProgress = remember { mutableFloatStateOf(if (shouldShowQrButton) 1f else 0f) }

    // Click event animation effect
    val inputWasClicked = remember { mutableStateOf(false) }

    // Animación del botón QR
    val buttonAlpha = rememberButtonAlpha(
        targetAlpha = animationProgress.floatValue,
        easing = easing
    )

    // Animación para ocultar el botón cuando se hace clic
    val hideButtonAlpha = rememberHideButtonAlpha(
        isClicked = inputWasClicked.value,
        easing = easing
    )

    // Animación para el text field
    val density = LocalDensity.current
    // The end padding reserves the button's 48 dp plus the start padding the button carries, so
    // the field ends exactly where the button's slot begins.
    val buttonSizeDp = 48.dp
    val spacingSize = FujiTheme.spacing.spacing200
    val endPadding = buttonSizeDp + spacingSize

    // Animación para el padding del end container
    val endPaddingToPx: Float = rememberTextFieldEndPadding(
        shouldShowQrButton = shouldShowQrButton,
        wasClicked = inputWasClicked.value,
        endPadding = endPadding,
        easing = easing
    )

    // Keyed on the boolean, so this runs once on entry and again only when visibility flips,
    // retargeting the 200 ms alpha tween to 1 or 0.
    LaunchedEffect(shouldShowQrButton) {
        animationProgress.floatValue = if (shouldShowQrButton) 1f else 0f
    }

    // Effect para resetear la animación del text field
    LaunchedEffect(inputWasClicked.value) {
        // The effect reruns when the flag turns false, and this guard makes that run do nothing;
        // the 300 ms delay matches the padding tween.
        if (inputWasClicked.value) {
            // Después de 300ms, reseteamos el estado
            delay(300)
            inputWasClicked.value = false
        }
    }

    // Children of the box overlap: the button row is pushed to the end, and the field row sits on
    // top with end padding so the two do not cover each other.
    BoxWithConstraints(
        modifier = modifier.fillMaxWidth()
    ) {
        // When false the button is not composed at all, and the padding target is 0, so the field
        // takes the full width.
        if (shouldShowQrButton) {
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.End
            ) {
                // A null content description becomes an empty string here; tapping the icon calls
                // the same handler passed to the field as onOcrButtonAction.
                val buttonAction = FujiButtonProperties.Action(
                    buttonType = FujiButtonType.Icon(
                        icon = FujiImageSource.Icon.Custom(icon),
                        contentDescription = iconContentDescription.orEmpty()
                    ),
                    onClick = onOcrClicked
                )

                // While the click flag is set, the alpha comes from the hide animation heading to
                // 0; otherwise it comes from the visibility animation.
                FujiButton.Action(
                    action = buttonAction,
                    modifier = Modifier
                        .padding(start = spacingSize)
                        .size(buttonSizeDp)
                        .alpha(if (inputWasClicked.value) hideButtonAlpha else buttonAlpha)
                        .animateContentSize()
                )
            }
        }

        // Text field con padding final animado para dejar espacio para el botón
        Row(
            modifier = Modifier
                .animateContentSize(animationSpec = tween(300, easing = LinearOutSlowInEasing))
                .fillMaxWidth()
                .padding(end = with(density) { endPaddingToPx.toDp() }),
            horizontalArrangement = Arrangement.Start
        ) {
            // onInputAction sets the click flag before forwarding, which starts the hide fade and
            // the padding collapse; the trailing icon is shown only when the field is editable.
            BaseSearchInputTextField(
                modifier = Modifier.fillMaxWidth(),
                title = title,
                null,
                null,
                text = text,
                null,
                onValueChange = { onValueChange?.invoke(it) },
                onInputAction = {
                    inputWasClicked.value = true
                    onInputClicked()
                },
                onOcrButtonAction = onOcrClicked,
                hasIcon = !isReadOnly,
                isReadOnly = isReadOnly
            )
        }
    }
}

/**
 * Returns the animated value for the current frame, so the caller recomposes on every frame of the
 * 200 ms tween.
 */
@Composable
fun rememberButtonAlpha(targetAlpha: Float, easing: Easing): Float {
    return animateFloatAsState(
        targetValue = targetAlpha,
        animationSpec = tween(200, easing = easing),
        label = "buttonAlpha"
    ).value
}

/**
 * Goes from 1 to 0 over 200 ms when clicked and back to 1 when the flag clears.
 */
@Composable
fun rememberHideButtonAlpha(isClicked: Boolean, easing: Easing): Float {
    return animateFloatAsState(
        targetValue = if (isClicked) 0f else 1f,
        animationSpec = TweenSpec(durationMillis = 200, easing = easing),
        label = "hideButtonAlpha"
    ).value
}

/**
 * The padding is animated in pixels and the caller converts it back to dp; for example, at density
 * 2.0 the 48 dp button part alone is 96 px.
 */
@Composable
fun rememberTextFieldEndPadding(
    shouldShowQrButton: Boolean,
    wasClicked: Boolean,
    endPadding: Dp,
    easing: Easing
): Float {
    // The padding is non-zero only when the button is shown and the field was not just clicked;
    // otherwise it animates to 0 over 300 ms.
    val density = LocalDensity.current
    return animateFloatAsState(
        targetValue = if (shouldShowQrButton && !wasClicked) with(density) { endPadding.toPx() } else 0f,
        animationSpec = tween(300, easing = easing),
        label = "textFieldEndPadding"
    ).value
}

/**
 * With SHOW_QR_BUTTON and a non-null icon, the preview renders the button visible with the padding
 * reserved.
 */
@Preview(showBackground = true)
@Composable
private fun DashboardInputSearchTextFieldPreview() {
    FujiView {
        DashboardInputSearchTextField(
            title = "Title",
            icon = "qr",
            iconContentDescription = "Qr",
            text = null,
            hasToLaunchQrAnimation = MP3TransferSharedDashboardViewModel.Companion.AnimationState.SHOW_QR_BUTTON,
            onInputClicked = {},
            onOcrClicked = {},
            isReadOnly = false
        )
    }
}
