/*
 * Shows a tooltip next to an on-screen brick when a flox event of type "xprodfe_show_tooltip" is
 * performed. The event data supplies a brick id and a tooltip description. The id is used to find
 * the anchor view under the activity's content view. Any style, size, location or dismissible flag
 * left null in the description falls back to DefaultTooltipValues. Primary and secondary actions
 * are converted through toTooltipActionModel(flox) before the tooltip is shown on the anchor.
 */
package com.quanerex.android.xprod_flox_components.core.framework.flox.events.showTooltip.performer

import android.view.View
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.andesui.tooltip.AndesTooltip
import com.quanerex.android.andesui.tooltip.actions.AndesTooltipAction
import com.quanerex.android.andesui.tooltip.location.AndesTooltipLocation
import com.quanerex.android.andesui.tooltip.style.AndesTooltipSize
import com.quanerex.android.andesui.tooltip.style.AndesTooltipStyle
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.performers.EventPerformer
import com.quanerex.android.flox.engine.performers.PerformerCallback
import com.quanerex.android.xprod_flox_components.core.framework.flox.common.FloxEventType
import com.quanerex.android.xprod_flox_components.core.framework.flox.events.showTooltip.data.DefaultTooltipValues
import com.quanerex.android.xprod_flox_components.core.framework.flox.events.showTooltip.data.ShowTooltipEventData

@FloxEventType(eventType = "xprodfe_show_tooltip")
class ShowTooltipEventPerformer : EventPerformer {

    override fun perform(flox: Flox, event: FloxEvent<*>, callback: PerformerCallback?) {
        // Null event data makes this a no-op. Non-null data of another type throws
        // ClassCastException at the cast, and a null brickId throws IllegalStateException from
        // checkNotNull.
        val eventData = event.data as ShowTooltipEventData?
        eventData?.let { data ->
            checkNotNull(data.brickId) { "Brick ID is needed to show a Tooltip" }
            // With no activity attached to the flox instance, the method returns without showing
            // anything.
            val bricksContainer = flox.activity?.findViewById<View>(android.R.id.content) ?: return
            // Bricks are tagged with their id, so the anchor is looked up by tag
            val anchor = bricksContainer.findViewWithTag<View>(data.brickId)
            // If no view under the content view carries the brick id as its tag, no tooltip is
            // created.
            anchor?.let {
                val tooltip = data.tooltip
                // Style and size strings are uppercased before fromString, so "small" is looked up
                // as "SMALL". Location goes through valueOf instead.
                val defaultTooltipValues = DefaultTooltipValues()
                AndesTooltip(
                    context = bricksContainer.context,
                    style = AndesTooltipStyle.fromString(
                        tooltip.style?.uppercase() ?: defaultTooltipValues.style,
                    ),
                    body = tooltip.content,
                    isDismissible = tooltip.isDismissible ?: defaultTooltipValues.isDismissible,
                    tooltipLocation = tooltip.location?.let {
                        // valueOf throws IllegalArgumentException when the uppercased location
                        // matches no AndesTooltipLocation constant. Action hierarchies below are
                        // resolved the same way.
                        AndesTooltipLocation.valueOf(it.uppercase())
                    } ?: AndesTooltipLocation.valueOf(defaultTooltipValues.tooltipLocation),
                    size = AndesTooltipSize.fromString(
                        tooltip.size?.uppercase() ?: defaultTooltipValues.andesTooltipSize,
                    ),
                    title = tooltip.title,
                    mainAction = tooltip.primaryAction?.let { primary ->
                        primary.toTooltipActionModel(flox)?.let { tooltipActionModel ->
                            AndesTooltipAction(
                                label = tooltipActionModel.label,
                                hierarchy = AndesButtonHierarchy.valueOf(tooltipActionModel.hierarchy),
                                onActionClicked = tooltipActionModel.event,
                            )
                        }
                    },
                ).apply {
                    // The secondary action is assigned after construction, because the constructor
                    // call only takes mainAction. If toTooltipActionModel returns null, that
                    // action is left out.
                    secondaryAction = tooltip.secondaryAction?.let { secondary ->
                        secondary.toTooltipActionModel(flox)?.let { tooltipActionModel ->
                            AndesTooltipAction(
                                label = tooltipActionModel.label,
                                hierarchy = AndesButtonHierarchy.valueOf(tooltipActionModel.hierarchy),
                                onActionClicked = tooltipActionModel.event,
                            )
                        }
                    }
                }.show(anchor)
            }
        }
    }
}
