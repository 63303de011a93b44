/*
 * Resolves the brick a tooltip belongs to and turns tooltip action models into AndesUI tooltip
 * buttons. findContainerBrick looks the brick up by id in the given Flox instance, logging an
 * error when the id is empty or unknown, and createTooltipAction maps each action's type and text
 * onto a button that reports back through the supplied callback.
 */
package com.quanerex.android.flox.andes_components.andes_tooltip

import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.andesui.tooltip.actions.AndesTooltipAction
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.event_data_models.tooltip.TooltipAction
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.utils.FloxUtils

class AndesTooltipActions {

    fun findContainerBrick(flox: Flox, containerBrickId: String): FloxBrick<*>? {
        // Only the empty string is rejected here, so an id made of spaces still goes to getBrick.
        if (containerBrickId.isEmpty()) {
            FloxUtils.logError(flox, "ShowAndesTooltipEventPerformer:ERROR, containerBrickId is null or empty. flox=$flox")
            return null
        }
        val brick = flox.getBrick(containerBrickId)
        if (brick == null) {
            // The error is only logged; the null brick is still returned, so callers must handle
            // null.
            FloxUtils.logError(flox, "ShowAndesTooltipEventPerformer:ERROR, containerBrickId=$containerBrickId not exist. flox=$flox")
        }
        return brick
    }

    fun createTooltipAction(action: TooltipAction, lambda: (TooltipAction) -> Unit): AndesTooltipAction {
        // A missing text gives the button an empty label rather than failing.
        val text = action.text.orEmpty()
        // Unknown or missing types fall back to the loud hierarchy
        val hierarchy = when (action.type?.uppercase()) {
            "TRANSPARENT" -> AndesButtonHierarchy.TRANSPARENT
            "QUIET" -> AndesButtonHierarchy.QUIET
            else -> AndesButtonHierarchy.LOUD
        }
        // Both click-listener arguments are ignored and the original action is passed on, so the
        // callback can tell which action was pressed.
        return AndesTooltipAction(text, hierarchy) { _, _ -> lambda(action) }
    }

}
