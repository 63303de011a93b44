/*
 * Builds the confirmation modal's configuration from brick data by turning each brick id into a
 * composable slot that renders that brick through RenderContent with the given Flox instance and
 * provider. provide must run inside a composition because it calls remember. The body and actions
 * slots render nothing when their id is null.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_modal.confirmation.provider

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.quanerex.android.andes.components.modal.AndesModalContentVariation
import com.quanerex.android.andes.components.text.AndesText
import com.quanerex.android.flox.andes_components_declarative.andes_modal.confirmation.AndesModalConfirmationConfig
import com.quanerex.android.flox.andes_components_declarative.andes_modal.confirmation.AndesModalConfirmationXBrickData
import com.quanerex.android.flox.andes_components_declarative.andes_modal.utils.fromString
import com.quanerex.android.flox.compose.factory.content.BrickDeclarativeProvider
import com.quanerex.android.flox.compose.factory.content.RenderContent
import com.quanerex.android.flox.engine.Flox

class FloxAndesModalConfirmationContentProvider(
    private val data: AndesModalConfirmationXBrickData,
    private val brickId: String,
    private val flox: Flox,
    private val brickDeclarativeProvider: BrickDeclarativeProvider
) : ConfirmationProvider {
    @Composable
    override fun provide(): AndesModalConfirmationConfig {
        // A plain title takes precedence over a title brick.
        val titleContent: @Composable () -> Unit = {
            data.title?.let {
                // AndesText returns Unit, so this let yields a non-null value and the elvis branch
                // runs only when title is null; with both ids null the title slot stays empty.
                AndesText(text = it)
            } ?: data.titleBrickId?.let {
                RenderContent(it, flox, brickDeclarativeProvider)
            }
        }
        val body: @Composable () -> Unit = {
            data.bodyBrickId?.let {
                RenderContent(it, flox, brickDeclarativeProvider)
            }
        }

        // Takes a RowScope receiver, so the actions brick is composed within a row.
        val footerContent: @Composable RowScope.() -> Unit = {
            data.actionsBrickId?.let {
                RenderContent(it, flox, brickDeclarativeProvider)
            }
        }

        val contentVariation = AndesModalContentVariation.fromString(data.contentVariationType)
        // Stays null rather than becoming an empty lambda when no asset brick id is set, so the
        // config gets no asset slot at all.
        val assetContent: (@Composable () -> Unit)? =
            data.assetBrickId?.let { assetBrickId ->
                { RenderContent(assetBrickId, flox, brickDeclarativeProvider) }
            }

        // onDismiss is a no-op remembered per provider instance, so each recomposition passes the
        // same lambda.
        return AndesModalConfirmationConfig(
            title = titleContent,
            body = body,
            actions = footerContent,
            contentVariation = contentVariation,
            asset = assetContent,
            onDismiss = remember(this) { { } },
            accessibilityLabel = data.accessibilityLabel
        )
    }
}
