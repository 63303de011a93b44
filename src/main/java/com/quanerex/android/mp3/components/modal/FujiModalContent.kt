/*
 * Lays out a modal's body in a constraint container: a content pager, a page indicator or an empty
 * placeholder, and a button group or an empty placeholder. One lazy list state drives both the
 * content and the indicator, so the indicator follows scrolling. An effect restarts when the first
 * visible index or the modal's visibility changes, and receives a title-elevation flag state it
 * can update. Before the buttons render, the modal's button tracking entries are re-keyed to
 * button-group keys.
 */
package com.quanerex.android.mp3.components.modal

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.quanerex.android.mp3.components.tracking.FujiPrintableSubcomponents
import com.quanerex.android.mp3.components.tracking.FujiPrinter
import com.quanerex.android.mp3.components.tracking.FujiSubcomponentsTracks
import com.quanerex.android.mp3.components.tracking.LocalFujiSubcomponentsTracks
import com.quanerex.android.mp3.components.tracking.subcomponent.FujiButtonGroupSubcomponent
import com.quanerex.android.mp3.components.tracking.subcomponent.FujiModalSubcomponent
import com.quanerex.android.mp3.components.tracking.subcomponent.FujiSubcomponent
import com.quanerex.android.mp3.foundations.FujiTheme

internal class FujiModalContent(
    private val properties: FujiModalProperties,
    private val modifier: Modifier
) {

    @Suppress("LongMethod")
    @Composable
    operator fun invoke() {
        val contentScrollState = rememberLazyListState()
        val isFull = properties.type is FujiModalType.Full
        // Full modals use the tighter spacing400 between rows; every other type uses spacing600.
        val columnSpacing = if (isFull) {
            FujiTheme.spacing.spacing400
        } else {
            FujiTheme.spacing.spacing600
        }

        // Index of the first visible item, or 0 while nothing is laid out yet
        val firstVisibleIndex = remember {
            // derivedStateOf means readers of this value react only when the computed index
            // changes, not on every scroll frame.
            derivedStateOf {
                if (contentScrollState.layoutInfo.visibleItemsInfo.isNotEmpty()) {
                    contentScrollState.firstVisibleItemIndex
                } else {
                    0
                }
            }
        }
        // Starts true and is handed to the visibility effect, which may change it.
        val applyElevationOnTitle = remember { mutableStateOf(true) }

        // Changing either key cancels the running effect and starts it again with the current
        // index and visibility.
        LaunchedEffect(firstVisibleIndex.value, properties.visible) {
            FujiModalVisibilityEffect(properties, applyElevationOnTitle, firstVisibleIndex)
        }

        // The container supplies the constraint references and a compact flag, which is what the
        // content receives as its title-elevation setting.
        Container(properties = properties, modifier = modifier) { refs, compact ->
            // Pager of content
            BoxWithConstraints(
                modifier = Modifier.fillMaxWidth().constrainAs(refs.pager) {
                    height = androidx.constraintlayout.compose.Dimension.preferredWrapContent
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    // A full modal with a header on any page keeps its content vertically centered
                    linkTo(
                        top = refs.parentTop.bottom,
                        bottom = refs.pagerIndicator.top,
                        bottomMargin = columnSpacing,
                        bias = if (isFull &&
                            properties.pages.any { it.header != null }
                        ) {
                            // A bias of 0.5 splits the leftover height equally above and below the
                            // pager, and 0.0 pins it to the top under the parent's top reference.
                            0.5f
                        } else {
                            0.0f
                        }
                    )
                },
            ) {
                BoxWithConstraintsContent(
                    scrollState = contentScrollState,
                    properties = properties,
                    isFullScreen = isFull,
                    applyElevationOnTitle = compact
                )
            }

            // The indicator appears only for two or more pages. With one page, an empty Box still
            // claims the indicator reference, so the pager's bottom link keeps resolving.
            if (properties.pages.size > 1) {
                ModalPagerIndicator(
                    pageCount = properties.pages.size,
                    scrollState = contentScrollState,
                    modifier = Modifier.constrainAs(refs.pagerIndicator) {
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        bottom.linkTo(refs.buttonGroup.top, columnSpacing)
                    }
                )
            } else {
                Box(
                    modifier = Modifier.constrainAs(refs.pagerIndicator) {
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        // Unlike the real indicator, this placeholder adds no spacing above the
                        // button group, so only the pager's own bottom margin separates the
                        // content from the buttons.
                        bottom.linkTo(refs.buttonGroup.top)
                    }
                )
            }
            // button group
            val buttonGroupModifier = Modifier.constrainAs(refs.buttonGroup) {
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                bottom.linkTo(parent.bottom, columnSpacing)
            }

            // With no primary button, an empty Box still holds the button-group reference so the
            // indicator constraints stay valid.
            if (properties.buttonPrimary != null) {
                // Modal-level tracks are re-keyed to button-group keys, and missing entries are
                // dropped. For example, if only the primary button has a track, the buttons
                // receive a one-entry map.
                val tracks = LocalFujiSubcomponentsTracks.current
                FujiPrintableSubcomponents(
                    tracks = FujiSubcomponentsTracks(
                        listOfNotNull<Pair<FujiSubcomponent, FujiPrinter.Track>>(
                            tracks.get(
                                FujiModalSubcomponent.PrimaryButton
                            )?.let { FujiButtonGroupSubcomponent.PrimaryButton to it },
                            tracks.get(
                                FujiModalSubcomponent.SecondaryButton
                            )?.let { FujiButtonGroupSubcomponent.SecondaryButton to it }
                        ).toMap()
                    )
                ) {
                    ButtonGroupSubcomponentsContent(
                        modifier = buttonGroupModifier,
                        properties = properties
                    )
                }
            } else {
                Box(buttonGroupModifier)
            }
        }
    }
}
