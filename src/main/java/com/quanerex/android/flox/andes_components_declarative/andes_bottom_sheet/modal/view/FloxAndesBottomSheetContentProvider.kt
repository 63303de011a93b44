/*
 * Turns the modal bottom-sheet brick data into an AndesBottomSheetXModalConfig that the sheet uses
 * to draw itself. The content and header renderers are lambdas built only when the data holds a
 * content brick id or a header. Otherwise they stay null. Both dismiss paths perform the same Flox
 * dismissEvent. The header's back button also runs the animation callback passed in by the caller.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_bottom_sheet.modal.view

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import com.quanerex.android.andes.components.bottomsheet.base.BottomSheetScope
import com.quanerex.android.andes.components.bottomsheet.state.AndesBottomSheetStateValue
import com.quanerex.android.andes.components.bottomsheet.AndesBottomSheetHeader
import com.quanerex.android.andes.components.text.AndesText
import com.quanerex.android.flox.andes_components_declarative.andes_bottom_sheet.event.DismissAndesBottomSheetXPerformer.DismissAndesBottomSheetXEventData
import com.quanerex.android.flox.andes_components_declarative.andes_bottom_sheet.modal.model.AndesBottomSheetXModalBrickData
import com.quanerex.android.flox.andes_components_declarative.andes_bottom_sheet.modal.model.AndesBottomSheetXModalConfig
import com.quanerex.android.flox.andes_components_declarative.andes_bottom_sheet.nomodal.view.BottomSheetBackButton
import com.quanerex.android.flox.andes_components_declarative.andes_bottom_sheet.nomodal.view.parseState
import com.quanerex.android.flox.andes_components_declarative.commons.parseColor
import com.quanerex.android.flox.compose.factory.content.BrickDeclarativeProvider
import com.quanerex.android.flox.compose.factory.content.RenderContent
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxEvent

/**
 * Behaviour for AndesBottomSheetXModal
 * @param data Data Passed to BottomSheet
 * @param dismissEvent Event triggered on dismiss
 */
class FloxAndesBottomSheetContentProvider(
    private val data: AndesBottomSheetXModalBrickData,
    private val flox: Flox,
    private val brickDeclarativeProvider: BrickDeclarativeProvider,
    private val dismissEvent: FloxEvent<DismissAndesBottomSheetXEventData>
) : BottomSheetModalProvider {

    /**
     * Composable, so it must run inside a composition. dismissWithAnimation comes from the caller
     * and is used only by the header back button.
     */
    @Composable
    override fun provide(dismissWithAnimation: () -> Unit): AndesBottomSheetXModalConfig {
        // Content of BottomSheet
        val content: (@Composable ColumnScope.() -> Unit)? =
            data.contentBrickId?.let { contentChild ->
                {
                    // This lambda is deferred. It runs only when the sheet composes its content,
                    // and it resolves the child brick by id through flox and the declarative
                    // provider.
                    RenderContent(
                        brickId = contentChild,
                        flox = flox,
                        brickDeclarativeProvider = brickDeclarativeProvider
                    )
                }
            }

        // Renderer of AndesBottomSheetHeader, only built when a header is present
        val sheetHeader: (@Composable BottomSheetScope.() -> Unit)? = data.header?.let { header ->
            {
                // The back button performs dismissEvent before calling dismissWithAnimation, so
                // Flox sees the event before the sheet animates away. A null title leaves the
                // title slot empty.
                AndesBottomSheetHeader(
                    modifier = Modifier,
                    titleComposable = {
                        header.title?.let { title ->
                            AndesText(title)
                        }
                    },
                    navigationComposable = {
                        BottomSheetBackButton(
                            contentDescription = header.backButtonAccessibilityLabel,
                            onClick = {
                                flox.performEvent(dismissEvent)
                                dismissWithAnimation()
                            }
                        )
                    },
                )
            }
        }

        // Uses the parser shared with the non-modal sheet to map the raw state from the brick data
        // onto an AndesBottomSheetStateValue.
        val state = AndesBottomSheetStateValue.parseState(data.state)

        // If parseColor returns null, the dimmer color falls back to Color.Unspecified. Unlike the
        // back button, onDismiss only performs the event and does not call dismissWithAnimation.
        return AndesBottomSheetXModalConfig(
            header = sheetHeader,
            state = state,
            dimmerColor = data.dimmerColor.parseColor() ?: Color.Unspecified,
            onDismiss = {
                flox.performEvent(dismissEvent)
            },
            content = content,
        )
    }
}
