/*
 * Builds the config for a non-modal bottom sheet from its brick data.
 * AndesBottomSheetNoModalContent then renders that config. Content and header become composable
 * lambdas only when a content brick id or header data is present. With no id, content stays null.
 * Both the header's back button and the sheet's dismiss request perform the same dismissEvent
 * through flox. A dimmer colour that does not parse falls back to Color.Unspecified.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_bottom_sheet.nomodal.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.quanerex.android.andes.components.bottomsheet.AndesBottomSheetHeader
import com.quanerex.android.andes.components.bottomsheet.state.AndesBottomSheetStateValue
import com.quanerex.android.andes.components.bottomsheet.state.rememberAndesBottomSheetState
import com.quanerex.android.andes.components.text.AndesText
import com.quanerex.android.flox.andes_components_declarative.andes_bottom_sheet.event.DismissAndesBottomSheetXPerformer.DismissAndesBottomSheetXEventData
import com.quanerex.android.flox.andes_components_declarative.andes_bottom_sheet.nomodal.model.AndesBottomSheetXNoModalBrickData
import com.quanerex.android.flox.andes_components_declarative.andes_bottom_sheet.nomodal.model.AndesBottomSheetXNoModalConfig
import com.quanerex.android.flox.andes_components_declarative.commons.parseColor
import com.quanerex.android.flox.compose.factory.content.BrickDeclarativeProvider
import com.quanerex.android.flox.compose.factory.content.RenderContent
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxEvent

/**
 * The flox instance renders the content brick and also performs dismissEvent.
 */
internal class FloxAndesBottomSheetNoModalContentProvider(
    private val data: AndesBottomSheetXNoModalBrickData,
    private val flox: Flox,
    private val brickDeclarativeProvider: BrickDeclarativeProvider,
    private val dismissEvent: FloxEvent<DismissAndesBottomSheetXEventData>
) : BottomSheetNoModalProvider {
    /**
     * Must run inside composition, because it calls remember and rememberAndesBottomSheetState.
     */
    @Composable
    override fun provide(): AndesBottomSheetXNoModalConfig {
        // Copying the id into a local lets the null check in let cover the value that the content
        // lambda later uses.
        val contentId = data.contentBrickId
        return AndesBottomSheetXNoModalConfig(
            content = contentId?.let {
                {
                    // Hands drawing of the referenced brick to the shared brick renderer.
                    RenderContent(
                        brickId = contentId,
                        flox = flox,
                        brickDeclarativeProvider = brickDeclarativeProvider,
                    )
                }
            },
            header = data.header?.let { headerData ->
                {
                    // Keyed on the provider instance, so the same click lambda is kept across
                    // recompositions while that provider is reused.
                    val onBackButtonClick = remember(this@FloxAndesBottomSheetNoModalContentProvider) {
                        { flox.performEvent(dismissEvent) }
                    }
                    // The title is optional. Without one, the title slot draws nothing and the
                    // back button still appears.
                    AndesBottomSheetHeader(
                        modifier = Modifier,
                        navigationComposable = {
                            BottomSheetBackButton(
                                contentDescription = headerData.backButtonAccessibilityLabel,
                                onClick = onBackButtonClick
                            )
                        },
                        titleComposable = {
                            headerData.title?.let { AndesText(text = it) }
                        },
                    )
                }
            },
            state = rememberAndesBottomSheetState(
                initialValue = AndesBottomSheetStateValue.Companion.parseState(data.state),
            ),
            dimmerColor = data.dimmerColor.parseColor() ?: Color.Unspecified,
            onDismiss = remember(this) {
                { flox.performEvent(dismissEvent) }
            },
            swipeEnabled = data.swipeEnabled,
        )
    }
}
