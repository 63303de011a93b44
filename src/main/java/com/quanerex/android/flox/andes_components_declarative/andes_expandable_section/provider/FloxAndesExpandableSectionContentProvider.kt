/*
 * Builds the ExpandableSectionConfig for an Andes expandable section from a brick's data, drawing
 * the trigger and body through Flox's RenderContent. provide reads the expanded and enabled flags,
 * asks getTriggerContent for the header lambda, and passes handleExpandedChange as the toggle
 * callback. When the section toggles, handleExpandedChange writes the new state into the same data
 * object that provide reads and pushes it to the brick with updateData. It then fires onChange,
 * followed by onExpand or onCollapse.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_expandable_section.provider

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import com.quanerex.android.andes.components.text.AndesText
import com.quanerex.android.flox.andes_components_declarative.andes_expandable_section.model.AndesExpandableSectionXBrickData
import com.quanerex.android.flox.andes_components_declarative.andes_expandable_section.model.ExpandableSectionConfig
import com.quanerex.android.flox.andes_components_declarative.andes_expandable_section.utils.getColor
import com.quanerex.android.flox.andes_components_declarative.andes_expandable_section.utils.getSize
import com.quanerex.android.flox.compose.factory.content.BrickDeclarativeProvider
import com.quanerex.android.flox.compose.factory.content.RenderContent
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick

/**
 * Provider that builds Andes expandable sections by resolving trigger and content widgets
 * through the Flox rendering system.
 *
 * The trigger can be a Flox brick or plain text. The expandable content is supplied
 * by [AndesExpandableSectionXBrickData.contentBrickId] when present.
 */
internal class FloxAndesExpandableSectionContentProvider(
    private val data: AndesExpandableSectionXBrickData,
    private val flox: Flox,
    private val brickDeclarativeProvider: BrickDeclarativeProvider,
    private val brick: FloxBrick<AndesExpandableSectionXBrickData>,
) : AndesExpandableSectionProvider {

    /**
     * The overlay uses matchParentSize, so it covers exactly the area the content measured without
     * changing the Box's own size.
     */
    @Composable
    private fun DisabledContent(enabled: Boolean, content: @Composable () -> Unit) {
        Box {
            content()
            if (!enabled) {
                // Semi-transparent overlay that swallows clicks while disabled
                val interactionSource = remember { MutableInteractionSource() }
                // The no-op handler is remembered so clickable receives the same lambda on each
                // recomposition, and indication = null means the swallowed clicks show no ripple.
                val onClick: () -> Unit = remember { {} }
                Box(
                    modifier = Modifier
                        .matchParentSize()
                        .alpha(0.5f)
                        .clickable(interactionSource = interactionSource, indication = null, onClick = onClick),
                )
            }
        }
    }

    @Composable
    private fun getTriggerContent(): (@Composable () -> Unit)? {
        val triggerConfig = data.triggerConfig ?: return null
        // Null flags count as false, so a missing expanded means collapsed and a missing enabled
        // means disabled.
        val isExpanded = data.expanded == true
        val isEnabled = data.enabled == true

        // Picks the expanded or collapsed variant. For example, expanded = true with
        // expandedBrickId null and expandedText "Less" yields a plain AndesText("Less") trigger.
        // Only the brick branch is wrapped in DisabledContent.
        val expandedBrickId = if (isExpanded) triggerConfig.expandedBrickId else triggerConfig.collapsedBrickId
        val expandedText = if (isExpanded) triggerConfig.expandedText else triggerConfig.collapsedText

        // Priority: brickId > text > null
        return when {
            expandedBrickId != null -> {
                {
                    DisabledContent(isEnabled) {
                        RenderContent(expandedBrickId, flox, brickDeclarativeProvider)
                    }
                }
            }
            expandedText != null -> {
                { AndesText(expandedText) }
            }
            else -> null
        }
    }

    @Composable
    override fun provide(): ExpandableSectionConfig {
        val triggerConfig = data.triggerConfig

        val isExpanded = data.expanded == true
        val isEnabled = data.enabled == true
        val triggerContent = getTriggerContent()

        // Without a contentBrickId the section gets null body content.
        val expandableContent = data.contentBrickId?.let { contentId: String ->
            @Composable { RenderContent(contentId, flox, brickDeclarativeProvider) }
        }

        // The callback is keyed on this provider, so the same function reference is kept while the
        // provider instance is unchanged.
        val onExpandedChange = remember(this) { ::handleExpandedChange }

        return ExpandableSectionConfig(
            text = triggerContent,
            showIcon = triggerConfig?.showIcon != false,
            enabled = isEnabled,
            size = getSize(triggerConfig?.size),
            color = getColor(triggerConfig?.color),
            expanded = isExpanded,
            onExpandedChange = onExpandedChange,
            expandableContent = expandableContent,
        )
    }

    private fun handleExpandedChange(newExpanded: Boolean) {
        val currentExpanded = data.expanded == true
        // A call that repeats the current state does nothing. For example, newExpanded = false
        // while data.expanded is null fires no update and no events.
        if (newExpanded != currentExpanded) {
            data.expanded = newExpanded
            // Data is mutated before updateData, so the brick receives the new expanded value
            // before any event runs.
            brick.updateData(data)

            // onChange fires on every real change, before the direction-specific onExpand or
            // onCollapse.
            data.onChange?.let { flox.performEvent(it) }

            if (newExpanded) {
                data.onExpand?.let { flox.performEvent(it) }
            } else {
                data.onCollapse?.let { flox.performEvent(it) }
            }
        }
    }

    companion object
}
