package com.quanerex.android.flox.engine.performers.tooltip

import com.quanerex.android.andesui.tooltip.AndesTooltip
import com.quanerex.android.flox.andes_components.andes_tooltip.AndesTooltipActions

/**
 * What the tooltip performers share: the helpers that find bricks and build actions, and the
 * tooltips on screen by brick id.
 */
object TooltipPerformer {

    @JvmField
    val state: AndesTooltipActions = AndesTooltipActions()

    internal val shown = HashMap<String, AndesTooltip>()
}
