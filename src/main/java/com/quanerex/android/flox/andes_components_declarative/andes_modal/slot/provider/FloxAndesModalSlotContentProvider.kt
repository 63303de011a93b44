/*
 * Turns an AndesModalSlotXBrickData into an AndesModalSlotConfig for a modal slot. provide()
 * builds a composable body that renders the brick named by bodyBrickId, a dismiss callback bound
 * to this brickId, and an alignment parsed from bodyAlignment. accessibilityLabel is passed
 * through unchanged. The flox and brickDeclarativeProvider given at construction are shared by
 * body rendering and dismissal.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_modal.slot.provider

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import com.quanerex.android.flox.andes_components_declarative.andes_modal.slot.AndesModalSlotConfig
import com.quanerex.android.flox.andes_components_declarative.andes_modal.slot.AndesModalSlotXBrickData
import com.quanerex.android.flox.andes_components_declarative.andes_modal.utils.AndesModalUtils
import com.quanerex.android.flox.compose.factory.content.BrickDeclarativeProvider
import com.quanerex.android.flox.compose.factory.content.RenderContent
import com.quanerex.android.flox.engine.Flox

@Suppress("ModifierMissing")
internal class FloxAndesModalSlotContentProvider(
    private val data : AndesModalSlotXBrickData,
    val brickId : String,
    val flox : Flox,
    val brickDeclarativeProvider : BrickDeclarativeProvider
) : SlotProvider {

    @Composable
    override fun provide(): AndesModalSlotConfig {

        // With no bodyBrickId the lambda draws nothing, so the slot shows an empty box rather than
        // failing.
        val content: @Composable BoxScope.() -> Unit = {
            data.bodyBrickId?.let {
                RenderContent(it, flox, brickDeclarativeProvider)
            }
        }


        // The dismiss reason passed in is ignored. The modal of this brick is taken off the
        // screen first, then data.onDismiss runs, as in the other modal providers.
        val onDismiss: (Any?) -> Unit = {
            AndesModalUtils.handleDismiss(flox, brickId)
            data.onDismiss?.let { flox.performEvent(it) }
        }

        // Matching ignores case, so "BottomEnd" and "bottomend" both give Alignment.BottomEnd. An
        // unknown name falls to Center, while a missing value gives TopStart, so a null and a
        // misspelled value end up in different corners.
        val contentAlignment: Alignment = data.bodyAlignment?.let { alignment ->
            when (alignment.lowercase()) {
                "topend" -> Alignment.TopEnd
                "topcenter" -> Alignment.TopCenter
                "centerend" -> Alignment.CenterEnd
                "bottomend" -> Alignment.BottomEnd
                "topstart" -> Alignment.TopStart
                "centerstart" -> Alignment.CenterStart
                "bottomstart" -> Alignment.BottomStart
                "bottomcenter" -> Alignment.BottomCenter
                "center" -> Alignment.Center
                else -> Alignment.Center
            }
        } ?: Alignment.TopStart

        // Each call builds new content and onDismiss lambdas from the current data.
        return AndesModalSlotConfig(
            content = content,
            onDismiss = onDismiss,
            contentAlignment = contentAlignment,
            accessibilityLabel = data.accessibilityLabel
        )
    }
}
