/*
 * Maps an optional tooltip DTO to the UI Tooltip by translating the color and side strings to
 * enums and mapping up to two actions. A null DTO gives null.
 */
package com.quanerex.android.business_config_ui.repository.mapper

import com.quanerex.android.business_config_ui.model.Tooltip
import com.quanerex.android.business_config_ui.model.TooltipColorType
import com.quanerex.android.business_config_ui.model.TooltipSide
import com.quanerex.android.business_config_ui.repository.dto.Tooltip2

class TooltipMapper private constructor() {
    companion object {
        /**
         * Only the first two actions are used, read with getOrNull. A list of one gives a null
         * second action, an empty or null list gives two nulls, and any third entry is dropped.
         */
        fun toTooltip(tooltipDTO: Tooltip2?) = tooltipDTO?.let {
            // Color and side must match exact lowercase strings. An unknown or differently cased
            // color becomes LIGHT, and an unknown side becomes TOP; for example, "Bottom" gives
            // TOP.
            Tooltip(
                it.id,
                it.title,
                it.content,
                when(it.color) {
                    "dark" -> TooltipColorType.DARK
                    "highlight" -> TooltipColorType.HIGHLIGHT
                    else -> TooltipColorType.LIGHT
                },
                when(it.side) {
                    "bottom" -> TooltipSide.BOTTOM
                    "bottom_left" -> TooltipSide.BOTTOM_LEFT
                    "bottom_right" -> TooltipSide.BOTTOM_RIGHT
                    "top_left" -> TooltipSide.TOP_LEFT
                    "top_right" -> TooltipSide.TOP_RIGHT
                    "right" -> TooltipSide.RIGHT
                    "right_top" -> TooltipSide.RIGHT_TOP
                    "left" -> TooltipSide.LEFT
                    "left_top" -> TooltipSide.LEFT_TOP
                    else -> TooltipSide.TOP
                },
                it.delay,
                it.actions?.getOrNull(0)?.let { action -> ActionMapper.mapAction(action) },
                it.actions?.getOrNull(1)?.let { action -> ActionMapper.mapAction(action) }
            )
        }
    }
}
