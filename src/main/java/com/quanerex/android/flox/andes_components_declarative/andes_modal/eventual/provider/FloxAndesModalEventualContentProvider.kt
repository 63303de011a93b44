/*
 * Builds an AndesModalEventualConfig from the eventual modal's brick data by turning each
 * configured brick id into a composable slot drawn through RenderContent with the shared Flox and
 * BrickDeclarativeProvider. The title uses plain text when present and otherwise renders the title
 * brick. The actions and asset slots stay null when their ids are missing, so the modal can leave
 * them out. Dismissing runs AndesModalUtils.handleDismiss first and then the optional onDismiss
 * event.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_modal.eventual.provider

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.quanerex.android.andes.components.modal.AndesModalContentVariation
import com.quanerex.android.andes.components.modal.ModalDismissReason
import com.quanerex.android.andes.components.text.AndesText
import com.quanerex.android.flox.andes_components_declarative.andes_modal.eventual.AndesModalEventualConfig
import com.quanerex.android.flox.andes_components_declarative.andes_modal.eventual.AndesModalEventualXBrickData
import com.quanerex.android.flox.andes_components_declarative.andes_modal.utils.AndesModalUtils
import com.quanerex.android.flox.andes_components_declarative.andes_modal.utils.fromString
import com.quanerex.android.flox.compose.factory.content.BrickDeclarativeProvider
import com.quanerex.android.flox.compose.factory.content.RenderContent
import com.quanerex.android.flox.engine.Flox

class FloxAndesModalEventualContentProvider(
    private val data: AndesModalEventualXBrickData,
    private val brickId: String,
    private val flox: Flox,
    private val brickDeclarativeProvider: BrickDeclarativeProvider,
) : EventualProvider {

    @Composable
    override fun provide(): AndesModalEventualConfig {
        // When title is non-null, titleBrickId is ignored. When both are null, the slot renders
        // nothing.
        val titleContent: @Composable () -> Unit = {
            data.title?.let { title ->
                AndesText(text = title)
            } ?: run {
                data.titleBrickId?.also { titleBrickId ->
                    RenderContent(
                        brickId = titleBrickId,
                        flox = flox,
                        brickDeclarativeProvider = brickDeclarativeProvider,
                    )
                }
            }
        }
        // Unlike actions and asset, the body slot is always a non-null lambda, but it draws
        // nothing when bodyBrickId is null.
        val bodyContent: @Composable () -> Unit = {
            data.bodyBrickId?.also {
                RenderContent(
                    brickId = it,
                    flox = flox,
                    brickDeclarativeProvider = brickDeclarativeProvider,
                )
            }
        }
        // The lambda is created only when actionsBrickId exists, so a missing id gives a null slot
        // rather than an empty one. The asset slot below follows the same rule.
        val actions: @Composable (RowScope.() -> Unit)? = data.actionsBrickId?.let { actionsBrickId ->
            {
                RenderContent(
                    brickId = actionsBrickId,
                    flox = flox,
                    brickDeclarativeProvider = brickDeclarativeProvider,
                )
            }
        }
        val asset: @Composable (() -> Unit)? = data.assetBrickId?.let { assetBrickId ->
            {
                RenderContent(
                    brickId = assetBrickId,
                    flox = flox,
                    brickDeclarativeProvider = brickDeclarativeProvider,
                )
            }
        }
        // The dismiss lambda is remembered with this provider as its key, so recompositions reuse
        // the same instance until the provider object changes.
        return AndesModalEventualConfig(
            title = titleContent,
            body = bodyContent,
            actions = actions,
            contentVariation = AndesModalContentVariation.fromString(data.contentVariationType),
            asset = asset,
            onDismiss = remember(this) {
                { _: ModalDismissReason ->
                    AndesModalUtils.handleDismiss(flox, brickId)
                    // The custom event runs after the shared dismiss handling, and it is skipped
                    // when onDismiss is null. The ModalDismissReason is ignored, so every dismiss
                    // reason behaves the same.
                    data.onDismiss?.let { flox.performEvent(it) }
                }
            },
            accessibilityLabel = data.accessibilityLabel,
        )
    }
}
