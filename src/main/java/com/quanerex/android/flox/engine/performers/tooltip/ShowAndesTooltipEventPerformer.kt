/*
 * Finds the tooltip brick's data through TooltipPerformer.state and its anchor view by tag under
 * the activity's content view. It then builds an AndesTooltip and records it in
 * TooltipPerformer.shown under the tooltip brick id, which is where the dismiss performer looks.
 * Missing data, activity or brick id skip everything silently; a missing brick or anchor is
 * logged.
 */
package com.quanerex.android.flox.engine.performers.tooltip

import android.view.View
import android.view.ViewGroup
import com.quanerex.android.andesui.tooltip.AndesTooltip
import com.quanerex.android.andesui.tooltip.location.AndesTooltipLocation
import com.quanerex.android.andesui.tooltip.style.AndesTooltipStyle
import com.quanerex.android.flox.andes_components.andes_tooltip.model.AndesTooltipBrickData
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.event_data_models.tooltip.ShowAndesTooltipEventData
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.performers.EventPerformer
import com.quanerex.android.flox.engine.performers.PerformerCallback
import com.quanerex.android.flox.utils.FloxUtils

/**
 * "flox:show_andes_tooltip": shows the tooltip brick next to the view of its trigger brick.
 */
class ShowAndesTooltipEventPerformer : EventPerformer {
    override fun perform(flox: Flox, event: FloxEvent<*>, callback: PerformerCallback?) {
        val data = event.data as? ShowAndesTooltipEventData
        val activity = flox.safeActivity
        val brickId = data?.brickId
        if (data != null && activity != null && brickId != null) {
            // A brick whose data is not AndesTooltipBrickData leaves brickData null and ends in
            // the error branch.
            val brickData = TooltipPerformer.state.findContainerBrick(flox, brickId)?.data as? AndesTooltipBrickData
            // The event's trigger id wins over the one stored in the brick data.
            val triggerId = data.triggerBrickId ?: brickData?.triggerBrickId
            val anchor = triggerId?.let { activity.findViewById<ViewGroup>(android.R.id.content)?.findViewWithTag<View>(it) }
            if (brickData == null || anchor == null) {
                FloxUtils.logError(flox, "ShowAndesTooltipEventPerformer: tooltip $brickId or its trigger $triggerId is missing")
            } else {
                // Any casing of "dark" gives the dark style; anything else, null included, gives
                // light. Closable defaults to true and missing content to an empty string.
                val tooltip = AndesTooltip(
                    activity,
                    if (brickData.type.equals("dark", ignoreCase = true)) AndesTooltipStyle.DARK else AndesTooltipStyle.LIGHT,
                    brickData.title,
                    brickData.content.orEmpty(),
                    brickData.closable ?: true,
                    locationOf(brickData.location),
                )
                // put returns the tooltip already shown for this brick id, which is dismissed so
                // only the new one stays tracked and visible.
                TooltipPerformer.shown.put(brickId, tooltip)?.dismiss()
                tooltip.show(anchor)
            }
        }
        callback?.onComplete()
    }

    /**
     * Matching ignores case. Null or an unknown value such as "center" falls back to TOP.
     */
    private fun locationOf(location: String?): AndesTooltipLocation = when (location?.lowercase()) {
        "bottom" -> AndesTooltipLocation.BOTTOM
        "left" -> AndesTooltipLocation.LEFT
        "right" -> AndesTooltipLocation.RIGHT
        else -> AndesTooltipLocation.TOP
    }
}
