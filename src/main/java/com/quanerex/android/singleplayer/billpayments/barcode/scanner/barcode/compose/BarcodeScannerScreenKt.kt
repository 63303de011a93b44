/*
 * Draws the top overlay of a barcode scanner: a header with a back button, an optional action
 * button built from a loaded screen DTO, and a flashlight toggle, all faded in together. The
 * caller passes a FujiViewState, and only its Ready state adds the action button, so other states
 * still show the back and flash buttons. Clicks go to the caller's callbacks. The flash highlight
 * and the one-time fade are kept as Compose state inside the composable. A preview renders the
 * screen in landscape with a sample button.
 */
package com.quanerex.android.singleplayer.billpayments.barcode.scanner.barcode.compose

import android.graphics.RectF
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.quanerex.android.andes.components.button.AndesButton
import com.quanerex.android.andes.components.button.AndesButtonHierarchy2
import com.quanerex.android.andes.components.button.AndesButtonIconPosition
import com.quanerex.android.andes.components.button.AndesButtonSize
import com.quanerex.android.andes.components.button.AndesIconButton
import com.quanerex.android.andes.components.button.iconbutton.AndesIconButtonSize
import com.quanerex.android.andes.components.header.AndesHeader
import com.quanerex.android.andes.components.header.HeaderBackgroundType
import com.quanerex.android.andes.components.icon.AndesIcon
import com.quanerex.android.andes.components.text.AndesText
import com.quanerex.android.andes.components.theme.AndesTheme
import com.quanerex.android.andes.icons.AndesIcons
import com.quanerex.android.andes.icons.outlined.ArrowLeft
import com.quanerex.android.andes.icons.outlined.Flash
import com.quanerex.android.everest_canvas.compose.CanvasImage
import com.quanerex.android.everest_canvas.core.metrics.tracking.appmonitoring.models.CanvasContext
import com.quanerex.android.fuji.fintechicons.FintechIcons
import com.quanerex.android.fuji.fintechicons.InputData
import com.quanerex.android.mp3.components.view.FujiViewState
import com.quanerex.android.singleplayer.billpayments.R
import com.quanerex.android.singleplayer.billpayments.barcode.scanner.dto.BarcodeScannerScreen
import com.quanerex.android.singleplayer.billpayments.common.dto.Button
import com.quanerex.android.singleplayer.billpayments.common.dto.Image
import com.quanerex.android.singleplayer.billpayments.common.extensions.ButtonBuilder
import com.quanerex.android.singleplayer.billpayments.common.ui.ClickDebouncer

/**
 * flashlightEnabled defaults to null, which leaves the flash button disabled; only an explicit
 * true enables it. When initiallyVisible is true the header skips its fade, as the preview uses.
 */
@Composable
fun BarcodeScannerScreen(
    fujiViewState: FujiViewState<BarcodeScannerScreen>,
    flashlightEnabled: Boolean? = null,
    onBackClick: () -> Unit = {},
    onFlashlightClick: () -> Unit = {},
    onButtonClick: (Button) -> Unit = {},
    onCutoutChanged: ((RectF) -> Unit)? = null,
    initiallyVisible: Boolean = false,
) {
    // Holds the flash highlight locally and flips it on every click, whatever onFlashlightClick
    // does. It uses plain remember, so unlike hasAnimated it returns to off if the composable is
    // recreated.
    var isFlashlightOn by remember { mutableStateOf(false) }
    val scrollState = rememberScrollState()
    // Null for any state other than Ready, which hides the action button below.
    val barcodeScannerScreen = (fujiViewState as? FujiViewState.Ready)?.state
    // Remembered so that one listener instance, and any state it holds, lasts across
    // recompositions instead of being built again each time.
    val debouncedClickListener = remember { ClickDebouncer.DebouncedClickListener() }

    AndesTheme {
        // Built again on each recomposition; getOrNull turns a failed build into null, and null
        // forces the fallback icon for the action button.
        val canvasContext = CanvasContext.Builder()
            .withContext("BarcodeScannerRestyledActivity")
            .withProject("fury_billpayments-android")
            .build()
            .getOrNull()
        // The fade lasts 500 ms and starts after a 250 ms delay, so the header is fully shown
        // about 750 ms after it first enters.
        val headerFadeAnimationStyle = fadeIn(
            animationSpec = tween(
                durationMillis = 500,
                delayMillis = 250
            )
        )

        // Saved across recreation so the header fade-in only plays once
        var hasAnimated by rememberSaveable { mutableStateOf(initiallyVisible) }
        // Setting the flag to true after the first composition gives AnimatedVisibility a change
        // from false to true, which starts the enter fade. If the flag started as true, nothing
        // animates.
        LaunchedEffect(Unit) {
            if (!hasAnimated) {
                hasAnimated = true
            }
        }
        AnimatedVisibility(
            visible = hasAnimated,
            enter = headerFadeAnimationStyle,
        ) {
            // Composed inside the animated block, so it appears together with the header and gets
            // the caller's cutout callback.
            Dimmer(onCutoutChanged)
            AndesHeader(
                scrollState = scrollState,
                backgroundType = HeaderBackgroundType.TYPE_INVERSE,
                navigation = {
                    val backContentDescription = stringResource(R.string.billpayments_back_content_description)
                    AndesIconButton(
                        onClick = onBackClick,
                        contentDescription = backContentDescription,
                        size = AndesIconButtonSize.medium(),
                    ) {
                        AndesIcon(AndesIcons.Outlined.ArrowLeft, backContentDescription)
                    }
                },
                actions = {
                    if (barcodeScannerScreen != null) {
                        // Clicks pass through the debounced listener before onButtonClick receives
                        // the screen's primaryButton.
                        AndesButton(
                            onClick = {
                                debouncedClickListener.onClick {
                                    onButtonClick(barcodeScannerScreen.primaryButton)
                                }
                            },
                            size = AndesButtonSize.medium(),
                            hierarchy = AndesButtonHierarchy2.quiet(),
                            iconPosition = AndesButtonIconPosition.Left,
                            icon = {
                                val placeholder = barcodeScannerScreen.primaryButton.image?.placeholder
                                    ?.takeUnless { it.isBlank() }
                                if (placeholder != null && canvasContext != null) {
                                    // Used only when the placeholder is not blank and a canvas
                                    // context exists. A null image, a blank string such as the
                                    // preview's "", or a failed context each fall back to the
                                    // FintechIcons icon below.
                                    CanvasImage(placeholder, canvasContext = canvasContext)
                                } else {
                                    // The button label also serves as the fallback icon's content
                                    // description.
                                    AndesIcon(FintechIcons.InputData, barcodeScannerScreen.primaryButton.label)
                                }
                            },
                        ) {
                            AndesText(barcodeScannerScreen.primaryButton.label)
                        }
                    }
                    val flashButtonSize = AndesIconButtonSize.medium()
                    val flashButtonHierarchy = if (isFlashlightOn) {
                        // Loud styling marks the flash as on. It comes only from the local toggle.
                        AndesButtonHierarchy2.loud()
                    } else {
                        AndesButtonHierarchy2.quiet()
                    }
                    val flashContentDescription = stringResource(R.string.billpayments_flash_content_description)
                    AndesIconButton(
                        onClick = {
                            onFlashlightClick()
                            isFlashlightOn = !isFlashlightOn
                        },
                        contentDescription = flashContentDescription,
                        size = flashButtonSize,
                        hierarchy = flashButtonHierarchy,
                        enabled = flashlightEnabled ?: false,
                    ) {
                        // The icon passes null as its description; flashContentDescription on the
                        // enclosing button is the description given for this control.
                        AndesIcon(AndesIcons.Outlined.Flash, null)
                    }
                },
            )
        }
    }
}

/**
 * Renders in landscape at 411 by 891 dp and 420 dpi.
 */
@Preview(device = "spec:width=411dp,height=891dp,orientation=landscape,dpi=420")
@Composable
fun BarcodeScannerPreview() {
    // The image placeholder is the empty string, so the action button shows the fallback icon,
    // with "Input" as both its label and its description.
    val inputButton = ButtonBuilder().apply {
        label = "Input"
        image = Image(null, null, false, "", false, false, null, null)
    }.build()
    // The Ready state makes the action button render, and initiallyVisible set to true shows the
    // header at once with no fade.
    BarcodeScannerScreen(
        fujiViewState = FujiViewState.Ready(
            BarcodeScannerScreen(
                null,
                null,
                inputButton,
                ButtonBuilder().build(),
                null,
                null,
                ButtonBuilder().build(),
                null,
                true,
                null,
                null,
                null,
            )
        ),
        initiallyVisible = true,
    )
}
