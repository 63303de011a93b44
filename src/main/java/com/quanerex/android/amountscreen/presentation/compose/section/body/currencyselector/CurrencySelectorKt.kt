/*
 * Renders the currency options as a segmented control and reports taps through the local event
 * dispatcher instead of changing the selection itself, so the highlighted segment follows
 * uiState.selectedIndex until new state arrives. Each segment's label is the currency name from
 * the option's amount field. Its optional image is loaded through CanvasImage once a Canvas
 * tracking context has been built. The previews draw fixed segments directly and use neither
 * CurrencySelectorState nor the dispatcher.
 */
package com.quanerex.android.amountscreen.presentation.compose.section.body.currencyselector

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp
import com.quanerex.android.amountscreen.model.body.currencyselector.CurrencySelectorOption
import com.quanerex.android.amountscreen.presentation.compose.state.currencyselector.CurrencySelectorState
import com.quanerex.android.andes.components.segmentedcontrol.AndesSegment
import com.quanerex.android.andes.components.segmentedcontrol.AndesSegmentedControl
import com.quanerex.android.andes.components.segmentedcontrol.SegmentedControlWidthMode
import com.quanerex.android.andes.components.text.AndesText
import com.quanerex.android.andes.components.theme.AndesTheme
import com.quanerex.android.ccapsdui.model.thumbnail.Thumbnail
import com.quanerex.android.everest_canvas.compose.CanvasImage
import com.quanerex.android.everest_canvas.core.metrics.tracking.appmonitoring.models.CanvasContext
import com.quanerex.android.mp3.common.architecture.localEventDispatcher
import com.quanerex.android.mp3.components.view.FujiView

/**
 * Compose currency selector: a segmented control with one segment per
 * currency option. Each segment shows the currency name as its label and,
 * when the option has an image source, the currency image.
 *
 * Nothing is rendered when [uiState] has no options.
 */
@Composable
public fun AmountScreenCurrencySelector(
    uiState: CurrencySelectorState,
) {
    // Read once per composition, so every segment's click lambda calls the same dispatcher.
    val eventDispatcher = localEventDispatcher
    if (uiState.options.isNotEmpty()) {
        AndesSegmentedControl(
            selectedIndex = uiState.selectedIndex,
            widthMode = SegmentedControlWidthMode.variable,
        ) {
            // A segment's position in the list is the index sent in events and compared with
            // selectedIndex, so the order of the options must match the index the state holds.
            uiState.options.forEachIndexed { index, option: CurrencySelectorOption ->
                val isSelected = index == uiState.selectedIndex

                // When the option has no image source, imageContent is null and the segment is
                // built with no image slot at all.
                AndesSegment(
                    selected = isSelected,
                    onClick = {
                        if (index != uiState.selectedIndex) {
                            // Tapping the segment that is already selected sends nothing. With
                            // selectedIndex 0, tapping the second segment sends index 1 together
                            // with that option.
                            eventDispatcher(
                                AmountScreenUiEvent.CurrencySelectionChanged(
                                    index = index,
                                    option = option,
                                )
                            )
                        }
                    },
                    content = {
                        AndesText(
                            text = option.amountField.input.currency.name,
                            fontSize = 12.sp,
                        )
                    },
                    imageContent = option.currencyImageSource?.let { imageSource ->
                        {
                            // The context is rebuilt each time the image slot composes. If
                            // building it fails, onSuccess is skipped and the slot stays empty,
                            // with no fallback image.
                            val imageContextResult = CanvasContext.Builder()
                                .withProject("amount_screen")
                                .withContext("currency_selector")
                                .build()
                            // A Url source passes its URL, while an Odr source passes its name
                            // through the same url parameter.
                            imageContextResult.onSuccess { imageContext ->
                                val url = when (imageSource) {
                                    is Thumbnail.Source.Url -> imageSource.url
                                    is Thumbnail.Source.Odr -> imageSource.name
                                }
                                // Every currency image gets the same modifier, sized to the
                                // theme's icon size.
                                CanvasImage(
                                    url = url,
                                    modifier = Modifier.size(AndesTheme.sizes.icon.size),
                                    context = imageContext,
                                    contentDescription = "currency icon",
                                    crossfade = true,
                                )
                            }
                        }
                    },
                )

            }
        }
    }
}

// ==================================================================================================
// PREVIEWS
// ==================================================================================================

@Preview(name = "Currency Selector - Two Options", showBackground = true)
@Composable
private fun AmountScreenCurrencySelectorTwoOptionsPreview() {
    // Only the layout of the segmented control is previewed here: labels are hard-coded, no image
    // slot is given and clicks do nothing.
    FujiView {
        AndesSegmentedControl(
            selectedIndex = 0,
            widthMode = SegmentedControlWidthMode.variable,
        ) {
            // Here selected is set by hand for each segment and has to agree with selectedIndex 0
            // above.
            AndesSegment(
                selected = true,
                onClick = {},
                content = {
                    AndesText(
                        text = "BRL",
                        fontSize = 12.sp,
                    )
                },
            )
            AndesSegment(
                selected = false,
                onClick = {},
                content = {
                    AndesText(
                        text = "USD",
                        fontSize = 12.sp,
                    )
                },
            )
        }
    }
}

/**
 * Differs from the two-option preview only by a third segment, with the first one still selected.
 */
@Preview(name = "Currency Selector - Three Options", showBackground = true)
@Composable
private fun AmountScreenCurrencySelectorThreeOptionsPreview() {
    FujiView {
        AndesSegmentedControl(
            selectedIndex = 0,
            widthMode = SegmentedControlWidthMode.variable,
        ) {
            AndesSegment(
                selected = true,
                onClick = {},
                content = {
                    AndesText(
                        text = "BRL",
                        fontSize = 12.sp,
                    )
                },
            )
            AndesSegment(
                selected = false,
                onClick = {},
                content = {
                    AndesText(
                        text = "USD",
                        fontSize = 12.sp,
                    )
                },
            )
            AndesSegment(
                selected = false,
                onClick = {},
                content = {
                    AndesText(
                        text = "EUR",
                        fontSize = 12.sp,
                    )
                },
            )
        }
    }
}
