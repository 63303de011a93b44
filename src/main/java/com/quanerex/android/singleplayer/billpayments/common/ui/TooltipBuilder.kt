/*
 * Builds an Andes tooltip from a Tooltip DTO. Style and location are parsed from the DTO's
 * strings, and isDismissible defaults to false when null. Up to two actions are attached. The
 * primary button, and a secondary button with a deep link, use ButtonClickHandler with index 0 or
 * 1. A secondary button with a blank deep link gets an ActionDispatcher bound to the tooltip
 * instead.
 */
package com.quanerex.android.singleplayer.billpayments.common.ui

import android.content.Context
import com.quanerex.android.andesui.tooltip.actions.AndesTooltipAction
import com.quanerex.android.andesui.tooltip.location.AndesTooltipLocation
import com.quanerex.android.andesui.tooltip.style.AndesTooltipStyle
import com.quanerex.android.addresses.core.presentation.floxrender.ActionDispatcher
import com.quanerex.android.andesui.tooltip.AndesTooltip
import com.quanerex.android.singleplayer.billpayments.common.dto.Tooltip

class TooltipBuilder(val context: Context) {

    fun buildTooltip(tooltip: Tooltip): AndesTooltip? {
        val tooltipStyle = AndesTooltipStyle.fromString(tooltip.style)
        // valueOf throws IllegalArgumentException when the uppercased location names no constant
        // (for example, "top" is looked up as "TOP"). Nothing here catches it.
        val tooltipLocation = AndesTooltipLocation.valueOf(tooltip.location.uppercase())
        val isDismissible = tooltip.isDismissible ?: false

        val andesTooltip = AndesTooltip(context, tooltipStyle, tooltip.title, tooltip.body, isDismissible, tooltipLocation)

        tooltip.actions?.primaryButton?.let { button ->
            andesTooltip.setPrimaryAction(
                AndesTooltipAction(
                    button.label, button.andesStyle,
                    ButtonClickHandler(this, button, 0)
                )
            )
        }

        tooltip.actions?.secondaryButton?.let { button ->
            // Without a deep link the secondary action only acts on the tooltip itself
            val action = if (button.deepLink.isBlank()) {
                ActionDispatcher(andesTooltip, 25)
            } else {
                ButtonClickHandler(this, button, 1)
            }

            andesTooltip.setSecondaryAction(
                AndesTooltipAction(
                    button.label, button.andesStyle, action
                )
            )
        }

        return andesTooltip
    }
}
