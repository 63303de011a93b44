/*
 * Handles the credits_show_tooltip Flox event by building an AndesTooltip from the event's
 * TooltipData and anchoring it on the view whose tag matches the brick ID. The data is first
 * copied into a TooltipBuilder. Each builder field is then read back and passed to the matching
 * tooltip setter, with the anchor set last. The callback completes only if all of this runs
 * without throwing.
 */
package com.quanerex.android.credits.ui_components.flox.performers.showTooltip

import android.view.View
import android.view.ViewGroup

import androidx.compose.runtime.internal.StabilityInferred

import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.andesui.tooltip.AndesTooltip
import com.quanerex.android.andesui.tooltip.actions.AndesTooltipAction
import com.quanerex.android.andesui.tooltip.location.AndesTooltipLocation
import com.quanerex.android.andesui.tooltip.style.AndesTooltipSize
import com.quanerex.android.andesui.tooltip.style.AndesTooltipStyle
import com.quanerex.android.credits.ui_components.components.builders.TooltipBuilder
import com.quanerex.android.credits.ui_components.components.interfaces.ViewTaggable
import com.quanerex.android.credits.ui_components.flox.utils.FloxPerformerEvent
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.performers.EventPerformer
import com.quanerex.android.flox.engine.performers.PerformerCallback

import java.util.Locale

@FloxPerformerEvent(eventType = "credits_show_tooltip")
@StabilityInferred(parameters = 1)
class ShowTooltipEventPerformer : EventPerformer {
    /**
     * A null payload skips everything, including onComplete; a payload of another type fails the
     * cast with ClassCastException.
     */
    override fun perform(
        flox: Flox,
        event: FloxEvent<*>,
        performerCallback: PerformerCallback?
    ) {
        (event.data as ShowTooltipEventData?)?.let {
            // Deserialized data may still lack the brick ID
            if (it.brickId == null) {
                throw IllegalStateException("Brick ID is needed to show a Tooltip")
            }

            val rootView: ViewGroup = flox.activity.findViewById(android.R.id.content)
            // Null when no view under the activity's content carries the tag; the tooltip is still
            // built then, but no anchor is passed to it.
            var viewToShow: View? = rootView.findViewWithTag(it.brickId)

            // A ViewTaggable view supplies the view to anchor on through getViewTagged, replacing
            // the tagged one.
            if(viewToShow is ViewTaggable) {
                viewToShow = (viewToShow as ViewTaggable).getViewTagged()
            }

            val data = it.tooltip
            // The builder fields do not match the data's names: title holds type, subtitle holds
            // title, primaryText holds sizeStyle and secondaryText holds position, and the steps
            // below read them back in that sense.
            val tooltipModel = TooltipBuilder().apply {
                this.title = data.type
                this.subtitle = data.title
                this.body = data.content
                this.showCloseButton = data.isDismissible
                this.primaryText = data.sizeStyle
                this.secondaryText = data.position
                this.primaryAction = data.primaryAction?.toTooltipActionModel(flox)
                this.secondaryAction = data.secondaryAction?.toTooltipActionModel(flox)
            }

            // Size falls back to DYNAMIC when there is no size style or its lookup through a
            // yields null.
            val tooltip = AndesTooltip(
                flox.currentContext,
                body = "",
                size = tooltipModel.primaryText?.let {
                    AndesTooltipSize.a(it)
                } ?: AndesTooltipSize.DYNAMIC
            )
            // Missing content throws here, after the tooltip object exists but before the anchor
            // is set or onComplete runs.
            val body = tooltipModel.body ?: throw IllegalStateException("Content is needed to build a Tooltip")
            // The constructor got an empty body, so the real body is set by copying the attrs; the
            // copy is passed through b and the result to t.
            tooltip.andesTooltipAttrs = tooltip.andesTooltipAttrs.copy(body = body)
            tooltip.t(tooltip.b(tooltip.andesTooltipAttrs))

            tooltipModel.subtitle?.let { subtitle ->
                tooltip.s(
                    subtitle
                )
            }

            tooltipModel.title?.let { title ->
                tooltip.r(
                    AndesTooltipStyle.a(title)
                )
            }

            tooltipModel.showCloseButton?.let { show ->
                tooltip.m(
                    show
                )
            }

            // The position is uppercased with the device locale and matched to an enum constant by
            // name, so "bottom" is looked up as BOTTOM; a name with no constant throws
            // IllegalArgumentException.
            tooltipModel.secondaryText?.let { secondaryText ->
                tooltip.n(
                    AndesTooltipLocation.valueOf(secondaryText.uppercase(Locale.getDefault()))
                )
            }

            tooltipModel.primaryAction?.let { action ->
                tooltip.o(
                    AndesTooltipAction(
                        action.text,
                        AndesButtonHierarchy.a(action.hierarchy),
                        action.event
                    )
                )
            }

            tooltipModel.secondaryAction?.let { action ->
                tooltip.p(
                    AndesTooltipAction(
                        action.text,
                        AndesButtonHierarchy.a(action.hierarchy),
                        action.event
                    )
                )
            }

            viewToShow?.let { anchor ->
                tooltip.u(anchor)
            }

            performerCallback?.onComplete()
        }
    }
}
