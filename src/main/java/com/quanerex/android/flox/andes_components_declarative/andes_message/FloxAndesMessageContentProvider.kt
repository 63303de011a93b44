/*
 * Turns brick data into an AndesMessageConfig. A missing color falls back to informative and a
 * missing hierarchy to SUBTLE. Title and description prefer literal text and otherwise draw the
 * referenced brick through RenderContent; thumbnail and actions can only come from a brick id.
 * Every slot is a non-null lambda even when the data has nothing for it, so an empty slot draws
 * nothing instead of being absent.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_message

import androidx.compose.runtime.Composable
import com.quanerex.android.andes.components.message.AndesMessageColor
import com.quanerex.android.andes.components.message.AndesMessageHierarchy
import com.quanerex.android.andes.components.text.AndesText
import com.quanerex.android.flox.compose.factory.content.BrickDeclarativeProvider
import com.quanerex.android.flox.compose.factory.content.RenderContent
import com.quanerex.android.flox.engine.Flox

class FloxAndesMessageContentProvider(
    private val data: AndesMessageXBrickData,
    private val flox: Flox,
    private val brickDeclarativeProvider: BrickDeclarativeProvider,
    isVisible: Boolean = true,
    private val onDismissInternal: () -> Unit = {}
) : MessageColorProvider {
    @Composable
    override fun provide(): AndesMessageConfig {
        val color = data.color?.toAndesMessageColor() ?: AndesMessageColor.informative()
        // A null hierarchy and an unrecognised name both end up as SUBTLE.
        val hierarchy = data.hierarchy?.toAndesMessageHierarchy() ?: AndesMessageHierarchy.SUBTLE

        // onDismiss is always set here, so the empty-lambda fallback in AndesMessageContent never
        // applies to configs from this provider.
        return AndesMessageConfig(
            color = color,
            hierarchy = hierarchy,
            title = {
                val title = data.title
                val titleBrickId = data.titleBrickId
                when {
                    // When both title and titleBrickId are set, the text wins; when neither is
                    // set, the when matches nothing and the slot stays empty.
                    title != null -> AndesText(text = title)
                    titleBrickId != null -> RenderContent(titleBrickId, flox, brickDeclarativeProvider)
                }
            },
            description = {
                val description = data.description
                val descriptionBrickId = data.descriptionBrickId
                when {
                    // Same rule as the title: text wins over descriptionBrickId.
                    description != null -> AndesText(text = description)
                    descriptionBrickId != null -> RenderContent(descriptionBrickId, flox, brickDeclarativeProvider)
                }
            },
            onDismiss = { onDismissInternal() },
            thumbnail = {
                data.thumbnailBrickId?.let { RenderContent(it, flox, brickDeclarativeProvider) }
            },
            actions = {
                data.actionsBrickId?.let { RenderContent(it, flox, brickDeclarativeProvider) }
            },
            accessibilityDismissText = data.accessibilityDismissText
        )
    }
}
