/*
 * Shows a bottom sheet built from FujiBottomSheetProperties and picks one of three renderers. A
 * modal type uses the Andes modal sheet when the feature flag is on and the local ModalBottomSheet
 * when it is off. A non-modal type uses the Andes non-modal sheet. The height is worked out once
 * from the properties and the current density, then shared by the modal style and the non-modal
 * call. The caller's content is wrapped in a padded Box before it reaches any renderer, and the
 * whole body runs inside a performance trace keyed by the component name and properties.
 */
package com.quanerex.android.mp3.components.bottomsheet

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.zIndex

import com.quanerex.android.andes.components.bottomsheet.AndesBottomSheet
import com.quanerex.android.andes.components.bottomsheet.AndesBottomSheetHeader
import com.quanerex.android.andes.components.bottomsheet.AndesBottomSheetNoModal
import com.quanerex.android.andes.components.bottomsheet.AndesBottomSheetStyle
import com.quanerex.android.andes.components.bottomsheet.header.AndesBottomSheetHeaderActionType
import com.quanerex.android.andes.components.theme.AndesTheme
import com.quanerex.android.mp3.components.LocalFeatureFlags
import com.quanerex.android.mp3.components.performance.FujiComposePerformance
import com.quanerex.android.mp3.components.bottomsheet.header.BottomSheetHeaderStyle
import com.quanerex.android.mp3.components.bottomsheet.header.BottomSheetHeaderTitle
import com.quanerex.android.mp3.foundations.FujiTheme

import kotlinx.coroutines.launch

/**
 * Fuji bottom sheet component, it wraps andes implementation.
 *
 * @param properties The properties to be applied to bottom sheet: [FujiBottomSheetProperties].
 * @param content The content to be rendered.
 * @param modifier The modifier to be applied to the bottom sheet.
 */
@Deprecated("This component is deprecated. Please migrate to AndesBottomSheet from AndesX Design System.")
@Composable
fun FujiBottomSheet(
    properties: FujiBottomSheetProperties,
    content: @Composable () -> Unit,
    modifier: Modifier = Modifier,
) = FujiComposePerformance.Trace("FujiBottomSheet", properties) {
    // This scope is tied to the composition, so a collapse launched from the close button is
    // cancelled if the sheet leaves the composition.
    val coroutineScope = rememberCoroutineScope()
    // Worked out against the current density on every recomposition, and the same value feeds both
    // the modal style and the non-modal bottomSheetHeight.
    val height = properties.defaultHeightWithConstraints(LocalDensity.current)
    val style =
        AndesBottomSheetStyle(
            height = height,
            minHeightBottomSheet = properties.minHeight,
        )

    // When horizontalPadding is true, spacing400 is applied on both sides; when it is false,
    // spacing0 is used so the content runs edge to edge.
    val sidePadding = if (properties.horizontalPadding) {
        FujiTheme.spacing.spacing400
    } else {
        FujiTheme.spacing.spacing0
    }

    // Wrapping the content once here means every renderer below gets the same side padding.
    val contentWithPadding = @Composable {
        Box(Modifier.padding(horizontal = sidePadding)) {
            content()
        }
    }

    // Binding the matched value to type lets each branch use the smart-cast subtype's own fields,
    // such as handler and close.
    when (val type = properties.type) {
        is FujiBottomSheetType.Modal -> {
            // The flag comes from a composition local, so a provider higher in the tree decides
            // which modal implementation is used.
            if (LocalFeatureFlags.current.isAndesBottomSheetEnabled) {
                AndesBottomSheet(
                    modifier = modifier,
                    handler = type.handler,
                    style = style,
                    state = properties.sheetState.andesModalState,
                    onDismissRequest = properties.onDismissRequest,
                    header = {
                        AndesBottomSheetHeader(
                            actionType = if (type.close) {
                                // With close set, the header reserves a button slot, which
                                // actionComposable below fills with the close button.
                                AndesBottomSheetHeaderActionType.button()
                            } else {
                                // Without close, the header has no action slot, and
                                // actionComposable is null.
                                AndesBottomSheetHeaderActionType.Zero
                            },
                            actionComposable = if (type.close) {
                                {
                                    val sheetHeaderStyle = BottomSheetHeaderStyle.default()
                                    val iconPadding = Modifier.padding(
                                        start = AndesTheme.spacing.sizes.medium,
                                    )
                                    // This reads properties.type again instead of using the
                                    // smart-cast type in order to reach onCloseClick.
                                    val unwrappedType = properties.type as FujiBottomSheetType.Modal
                                    // Without a custom close action, collapse the sheet and then dismiss it.
                                    val onCloseClick = unwrappedType.onCloseClick ?: run {
                                        val sheetState = properties.sheetState
                                        val onDismissRequestInternal = properties.onDismissRequest
                                        // Keyed on the scope, the sheet state and the dismiss
                                        // callback, so the lambda is only rebuilt when one of them
                                        // changes.
                                        remember<() -> Unit>(coroutineScope, sheetState, onDismissRequestInternal) {
                                            {
                                                coroutineScope.launch {
                                                    properties.sheetState.collapse()
                                                }.invokeOnCompletion {
                                                    properties.onDismissRequest()
                                                }
                                            }
                                        }
                                    }
                                    // The close icon's tint and size come from the default header
                                    // style, and it is given a medium start padding.
                                    BottomSheetCloseButton(
                                        onClick = onCloseClick,
                                        modifier = iconPadding,
                                        color = sheetHeaderStyle.color.closeIconTint,
                                        size = sheetHeaderStyle.size.closeIconSize,
                                    )
                                }
                            } else {
                                null
                            },
                            titleComposable = {
                                BottomSheetHeaderTitle(
                                    type = properties.type,
                                    properties = properties.title,
                                )
                            }
                        )
                    },
                    content = { contentWithPadding() }
                )
            } else {
                // Fallback path when the flag is off; it receives the whole sheetState rather than
                // its andesModalState.
                ModalBottomSheet(
                    type = type,
                    sheetState = properties.sheetState,
                    onDismissRequest = properties.onDismissRequest,
                    title = properties.title,
                    modifier = modifier,
                    content = { contentWithPadding() },
                )
            }
        }
        is FujiBottomSheetType.NoModal -> {
            // A zIndex of 99 draws the sheet above its lower-indexed siblings in the same parent.
            // The header has no navigation composable and no close action, and the sheet starts
            // with its first element expanded.
            AndesBottomSheetNoModal(
                modifier = modifier.zIndex(99f),
                firstElementExpanded = true,
                headerContent = {
                    AndesBottomSheetHeader(
                        navigationComposable = null,
                        titleComposable = {
                            BottomSheetHeaderTitle(
                                type = properties.type,
                                properties = properties.title,
                            )
                        }
                    )
                },
                content = { contentWithPadding() },
                state = properties.sheetState.andesNoModalState,
                bottomSheetHeight = height,
                bottomSheetMinHeight = properties.minHeight,
                onDismissRequest = properties.onDismissRequest,
            )
        }
    }
}
