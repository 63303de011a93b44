/*
 * Renders a simple button by mapping FujiButtonProperties.Simple onto an AndesButton, turning
 * hierarchy, size, background type and width into Andes values and modifiers. Clicks go through a
 * remembered SafeClickEventProcessor with the time read from LocalFujiSafeClick, and are dropped
 * whenever a loading state is set. Determinate loading supplies a 0..1 progress fraction and
 * optional loading text. Indeterminate loading replaces the label with a circular indicator, hides
 * the leading icon and consumes touches.
 */
package com.quanerex.android.mp3.components.button.simple

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.input.pointer.pointerInteropFilter
import com.quanerex.android.andes.components.button.AndesButton
import com.quanerex.android.andes.components.button.AndesButtonType
import com.quanerex.android.andes.components.text.AndesText
import com.quanerex.android.mp3.components.button.FujiButtonLoading
import com.quanerex.android.mp3.components.button.FujiButtonProperties
import com.quanerex.android.mp3.components.image.FujiImage
import com.quanerex.android.mp3.components.image.FujiImageProperties
import com.quanerex.android.mp3.components.progressindicator.FujiProgressIndicator
import com.quanerex.android.mp3.components.progressindicator.FujiProgressIndicatorProperties
import com.quanerex.android.mp3.components.progressindicator.circular.FujiProgressIndicatorCircularSize
import com.quanerex.android.mp3.components.skeleton.fujiSkeletonable
import com.quanerex.android.mp3.components.utils.LocalFujiSafeClick
import com.quanerex.android.mp3.components.utils.SafeClickEventProcessor
import com.quanerex.android.mp3.components.view.FujiViewState
import com.quanerex.android.mp3.foundations.FujiTheme

@OptIn(ExperimentalComposeUiApi::class)
@Composable
internal fun ButtonSimple(
    properties: FujiButtonProperties.Simple,
    modifier: Modifier = Modifier
) {
    val safeClickTime = LocalFujiSafeClick.current
    // Remembered so that one processor instance receives every click across recompositions instead
    // of a fresh one each time.
    val processor = remember { SafeClickEventProcessor() }

    // The lambda is rebuilt only when the callback, the safe-click time or the processor changes.
    val onClick = remember(properties.onClick, safeClickTime, processor) {
        {
            // Both determinate and indeterminate loading suppress the click, so the callback runs
            // only when loading is null.
            if (properties.loading == null) {
                processor.processEvent(safeClickTime, properties.onClick)
            }
        }
    }

    // Percent becomes a fraction: 45 gives 0.45, 150 is clamped to 100 and gives 1.0, and -5 is
    // clamped to 0. Null or indeterminate loading gives 0f.
    val progress = (properties.loading as? FujiButtonLoading.Determinate)?.progress
        ?.coerceIn(0, 100)
        ?.let { it / 100f } ?: 0f

    // Enabled is forced true whenever loading is set, even if disabled is true. Otherwise the
    // button is disabled when disabled is set or when FujiViewState.get() returns the
    // FujiViewState.Loading class.
    AndesButton(
        onClick = onClick,
        progress = progress,
        progressContent = {
            (properties.loading as? FujiButtonLoading.Determinate)?.loadingText?.let {
                AndesText(text = it)
            }
        },
        hierarchy = properties.hierarchy.getAndesHierarchy(),
        size = properties.size.getAndesSize(),
        type = AndesButtonType(properties.backgroundType.getAndesBackgroundType()),
        enabled = (properties.loading != null) ||
            (!properties.disabled && FujiViewState.get() != FujiViewState.Loading::class),
        modifier = modifier
            .height(properties.size.height)
            .fujiSkeletonable(RoundedCornerShape(FujiTheme.borders.radius400))
            .then(
                if (properties.width == FujiButtonSimpleWidth.FULL) {
                    // Only FULL stretches the button to the parent's width; any other width adds
                    // nothing, so the button keeps its content width.
                    Modifier.fillMaxWidth()
                } else {
                    Modifier
                }
            )
            // Consume every touch while loading indeterminately so the button can't be pressed
            .then(
                if (properties.loading is FujiButtonLoading.Indeterminate) {
                    Modifier.pointerInteropFilter { true }
                } else {
                    Modifier
                }
            ),
        leadingContent = if (properties.loading !is FujiButtonLoading.Indeterminate) {
            // The icon is shown only when one is set and loading is not indeterminate. Its tint
            // uses the enabled colour only when the button is neither disabled nor loading.
            properties.icon?.let {
                {
                    FujiImage(
                        properties = FujiImageProperties(
                            source = it,
                            colorFilter = ColorFilter.tint(
                                properties.hierarchy.getAndesIconColor(
                                    properties.backgroundType,
                                    !properties.disabled && properties.loading == null
                                )
                            )
                        ),
                        modifier = Modifier.size(properties.size.iconSize)
                    )
                }
            }
        } else null,
        text = {
            ButtonContent(properties.loading, properties.text, properties.backgroundType, properties.hierarchy)
        }
    )
}

/**
 * Chooses the centre content: a spinner for indeterminate loading, otherwise the label.
 * Determinate loading still shows the label here, because its loading text is drawn through
 * progressContent.
 */
@Composable
private fun ButtonContent(
    buttonLoading: FujiButtonLoading?,
    text: String,
    backgroundType: FujiButtonSimpleBackgroundType,
    hierarchy: FujiButtonSimpleHierarchy
) {
    if (buttonLoading is FujiButtonLoading.Indeterminate) {
        // Colour comes from the background type and hierarchy, so the spinner takes the place of a
        // text label in that button style.
        FujiProgressIndicator.Circular(
            properties =
                FujiProgressIndicatorProperties.Circular(
                    size = FujiProgressIndicatorCircularSize.XSMALL,
                    color = backgroundType.getProgressIndicatorColor(hierarchy)
                )
        )
    } else {
        AndesText(text)
    }
}
