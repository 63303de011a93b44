/*
 * An action that ignores the view it receives and works on the stored group: in mode 0 it slides
 * the group to CENTER with zero duration, chaining a mode-1 action that then hands the group to
 * the BrickEventHandler.
 */
package com.quanerex.android.andesui.utils

import android.view.View
import android.view.ViewGroup
import com.quanerex.android.accountrelationships.contactsV2.ui.compose.BrickEventHandler

internal class ViewGroupTransitionAction private constructor(
    // 0: slides the group, then hands it to the callback; 1: hands the group to the callback.
    private val mode: Int,
    private val group: ViewGroup,
    private val callback: BrickEventHandler
) : (View) -> Unit {

    /**
     * Argument order picks the mode: (group, callback) gives mode 0.
     */
    constructor(
        group: ViewGroup,
        callback: BrickEventHandler
    ) : this(0, group, callback)

    /**
     * (callback, group) gives mode 1, which is used as the end action of the slide.
     */
    constructor(
        callback: BrickEventHandler,
        group: ViewGroup
    ) : this(1, group, callback)

    override fun invoke(view: View) {
        when (mode) {
            0 -> AnimationsUtils.slideView(
                group,
                AnimationsUtils.Position.CENTER,
                0L,
                ViewGroupTransitionAction(callback, group)
            )
            else -> callback.invoke(group)
        }
    }
}
