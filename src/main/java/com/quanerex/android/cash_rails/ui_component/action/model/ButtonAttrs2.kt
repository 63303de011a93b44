/*
 * Holds the display attributes of a button together with two callbacks, and turns them into a
 * click handler that sends either the instruction list or the deeplink, along with the tracks, to
 * the matching callback.
 */
package com.quanerex.android.cash_rails.ui_component.action.model

import android.view.View
import com.quanerex.android.andesui.button.AndesButtonModifier
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.andesui.button.hierarchy.AndesButtonIconOrientation
import com.quanerex.android.andesui.button.size.AndesButtonSize
import com.quanerex.android.cash_rails.commons.presentation.track.model.TrackAttrs
import com.quanerex.android.cash_rails.ui_component.customaction.CustomActionBase

/**
 * Every field except the two callbacks may be null.
 */
data class ButtonAttrs2(
    val text: String?,
    val deeplink: String?,
    val accessibilityText: String?,
    val hierarchy: AndesButtonHierarchy?,
    val size: AndesButtonSize?,
    val modifier: AndesButtonModifier?,
    val icon: String?,
    val alignmentIcon: AndesButtonIconOrientation?,
    val instructions: List<CustomActionBase>?,
    val tracks: TrackAttrs?,
    val listener: (deeplink: String, tracks: TrackAttrs?) -> Unit,
    val listenerAction: (instructions: List<CustomActionBase>, tracks: TrackAttrs?) -> Unit
) {
    /**
     * The click of the button: runs the instructions when there are any, else opens the deeplink;
     * null when the button has neither.
     */
    val onClick: ((View) -> Unit)?
        get() = when {
            // An empty list counts as no instructions, so [] with deeplink "x" calls listener("x",
            // tracks); when both are set, the instructions win and the deeplink is ignored.
            !instructions.isNullOrEmpty() -> { _ -> listenerAction(instructions, tracks) }
            // The clicked View is ignored, and each read of onClick builds a new lambda.
            deeplink != null -> { _ -> listener(deeplink, tracks) }
            else -> null
        }

    /**
     * The text is labelled ButtonAttrs, and the two callbacks print through their default lambda
     * toString.
     */
    override fun toString(): String =
        "ButtonAttrs(text=$text, deeplink=$deeplink, accessibilityText=$accessibilityText" +
            ", hierarchy=$hierarchy, size=$size, modifier=$modifier, icon=$icon" +
            ", alignmentIcon=$alignmentIcon, instructions=$instructions, tracks=$tracks" +
            ", listener=$listener, listenerAction=$listenerAction)"
}
