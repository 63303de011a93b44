/*
 * Turns accordion brick data into an AndesAccordionConfig whose title, description, panel and
 * trigger slots are composables, each filled from a nested brick id or plain text. provide reads
 * the expanded and enabled flags once and hands them to both the trigger and the config. Both the
 * trigger and the config route expansion changes to handleExpandedChange. That handler writes the
 * new state into the shared data object, pushes it to the brick, then fires the configured Flox
 * events.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_accordion.provider

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import com.quanerex.android.andes.components.expandablesection.AndesExpandableSection
import com.quanerex.android.andes.components.text.AndesText
import com.quanerex.android.flox.andes_components_declarative.andes_accordion.model.AndesAccordionConfig
import com.quanerex.android.flox.andes_components_declarative.andes_accordion.model.AndesAccordionXBrickData
import com.quanerex.android.flox.andes_components_declarative.andes_accordion.utils.getPadding
import com.quanerex.android.flox.andes_components_declarative.andes_accordion.utils.getSize
import com.quanerex.android.flox.compose.factory.content.BrickDeclarativeProvider
import com.quanerex.android.flox.compose.factory.content.RenderContent
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick

/**
 * FloxAndesAccordionContentProvider is responsible for providing the necessary composables
 * to the AndesAccordion component.
 */
class FloxAndesAccordionContentProvider(
    private val data: AndesAccordionXBrickData,
    private val flox: Flox,
    private val brickDeclarativeProvider: BrickDeclarativeProvider,
    val brick: FloxBrick<AndesAccordionXBrickData>,
) : AccordionModelProvider {
    /**
     * Acts only on a real change, with a null expanded treated as false. From null, false is
     * ignored, while true stores true, updates the brick, fires onChange and then onExpanded. The
     * data is updated before any event runs, so handlers see the new state.
     */
    private fun handleExpandedChange(newValue: Boolean) {
        if (newValue != (data.expanded?: false)) {
            data.expanded = newValue
            brick.updateData(data)
            data.onChange?.let(flox::performEvent)

            if (newValue) {
                data.onExpanded?.let(flox::performEvent)
            } else {
                data.onCollapsed?.let(flox::performEvent)
            }
        }
    }

    /**
     * A description brick id wins over plain text. With neither set this returns null, so no
     * description slot is given, unlike the title.
     */
    @Composable
    private fun getDescriptionContent(): (@Composable () -> Unit)? {
        return when {
            data.descriptionBrickId != null -> {
                {
                    RenderContent(
                        brickId = data.descriptionBrickId!!,
                        flox = flox,
                        brickDeclarativeProvider = brickDeclarativeProvider
                    )
                }
            }
            data.description != null -> {
                { AndesText(text = data.description!!) }
            }
            else -> null
        }
    }

    /**
     * Uses the same precedence as the description, but falls back to an empty composable instead
     * of null, so a title slot is always given.
     */
    @Composable
    private fun getTitleContent(): (@Composable () -> Unit) {
        return when {
            data.titleBrickId != null -> {
                {
                    RenderContent(
                        brickId = data.titleBrickId!!,
                        flox = flox,
                        brickDeclarativeProvider = brickDeclarativeProvider
                    )
                }
            }
            data.title != null -> {
                { AndesText(text = data.title!!) }
            }
            else -> {
                {}
            }
        }
    }

    @Composable
    override fun provide(): AndesAccordionConfig {
        // A null expanded counts as collapsed and a null enabled counts as enabled. The trigger
        // label and the config both use these values as read here.
        val expanded = data.expanded ?: false
        val enabled = data.enabled ?: true

        val titleContent = getTitleContent()
        val descriptionContent = getDescriptionContent()
        // Renders nothing when no content brick id is set.
        val panelContent: @Composable () -> Unit = {
            data.contentBrickId?.let {
                RenderContent(
                    brickId = it,
                    flox = flox,
                    brickDeclarativeProvider = brickDeclarativeProvider
                )
            }
        }

        val triggerContent: @Composable () -> Unit = {
            val triggerConfig = data.triggerConfig
            val showTriggerIcon = (triggerConfig?.showIcon != false)
            val collapsedLabel = triggerConfig?.collapsedLabel
            val expandedLabel = triggerConfig?.expandedLabel
            val label = if (expanded) expandedLabel else collapsedLabel
            val labelLambda: (@Composable () -> Unit)? = label?.let { { AndesText(text = it) } }
            val descriptionModifier = if (label != null) {
                // When a label exists, it becomes the trigger's content description.
                Modifier.semantics {
                    contentDescription = label
                }
            } else {
                // With no label, semantics are cleared for the whole trigger subtree.
                Modifier.clearAndSetSemantics {  }
            }
            Box(
                modifier = Modifier.then(descriptionModifier)
            ) {
                // The trigger uses the same handler as the config's onExpandedChange, so a toggle
                // from either place updates the data and fires events the same way.
                AndesExpandableSection(
                    content = labelLambda,
                    showIcon = showTriggerIcon,
                    enabled = enabled,
                    expanded = expanded,
                    onExpandedChange = ::handleExpandedChange
                )
            }
        }
        // The last four arguments are positional, so their order must match the
        // AndesAccordionConfig parameters that follow enabled.
        return AndesAccordionConfig(
            title = titleContent,
            description = descriptionContent,
            panelContent = { panelContent() },
            expandableSection = triggerContent,
            expanded = expanded,
            onExpandedChange = ::handleExpandedChange,
            divider = data.showDivider ?: true,
            enabled = enabled,
            getSize(data.size),
            getPadding(data.paddingHorizontal),
            getPadding(data.paddingVerticalPanel),
            getPadding(data.paddingHorizontalPanel),
        )
    }
}
