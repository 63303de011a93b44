/*
 * Builds a feedback screen configuration from brick data by wrapping each brick id in a lambda
 * that renders that brick through the Flox engine and the declarative provider. A slot whose brick
 * id is null falls back to plain text for title and description and stays null for the other
 * optional slots. The button group always renders the actions brick, and dismissing finishes the
 * host activity if there is one.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_feedback_screen.provider

import androidx.compose.runtime.Composable
import com.quanerex.android.andes.components.text.AndesText
import com.quanerex.android.flox.andes_components_declarative.andes_feedback_screen.AndesFeedbackScreenConfig
import com.quanerex.android.flox.andes_components_declarative.andes_feedback_screen.model.AndesFeedbackScreenXBrickData
import com.quanerex.android.flox.andes_components_declarative.andes_feedback_screen.utils.toAndesFeedbackScreenColor
import com.quanerex.android.flox.andes_components_declarative.andes_feedback_screen.utils.toAndesFeedbackScreenHierarchy
import com.quanerex.android.flox.compose.factory.content.BrickDeclarativeProvider
import com.quanerex.android.flox.compose.factory.content.RenderContent
import com.quanerex.android.flox.engine.Flox

/**
 * The three constructor values are captured by the returned lambdas and read only when the screen
 * invokes those lambdas, not while provide runs.
 */
internal class FloxAndesFeedbackScreenContentProvider(
    val data: AndesFeedbackScreenXBrickData,
    val flox: Flox,
    val brickDeclarativeProvider: BrickDeclarativeProvider,
) : AndesFeedbackScreenProvider {
    /**
     * Only builds lambdas and maps values, so nothing is rendered during this call.
     */
    @Composable
    override fun provide(): AndesFeedbackScreenConfig {
        // Description prefers its brick, then its plain text, and is null only when both are null.
        return AndesFeedbackScreenConfig(
            // Falls back to the plain title text when no title brick is set
            title = data.titleBrickId?.let {
                { RenderContent(it, flox, brickDeclarativeProvider) }
            } ?: {
                // The title slot is therefore never null.
                AndesText(text = data.title)
            },
            overLine = data.overlineBrickId?.let {
                { RenderContent(it, flox, brickDeclarativeProvider) }
            },
            description = data.descriptionBrickId?.let {
                { RenderContent(it, flox, brickDeclarativeProvider) }
            } ?: data.description?.let {
                { AndesText(text = it) }
            },
            content = data.contentBrickId?.let {
                { RenderContent(it, flox, brickDeclarativeProvider) }
            },
            buttonGroup = {
                RenderContent(data.actionsBrickId, flox, brickDeclarativeProvider)
            },
            asset = data.assetBrickId?.let {
                { RenderContent(it, flox, brickDeclarativeProvider) }
            },
            color = data.color.toAndesFeedbackScreenColor(),
            hierarchy = data.hierarchy.toAndesFeedbackScreenHierarchy(),
            contentDescription = data.accessibilityText,
            onDismiss = { flox.activity?.finish() },
        )
    }
}
