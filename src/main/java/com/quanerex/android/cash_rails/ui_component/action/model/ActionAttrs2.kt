/*
 * Pairs an optional title with an optional button for ActionView2, where a null part stays hidden.
 */
package com.quanerex.android.cash_rails.ui_component.action.model

import com.quanerex.android.cash_rails.ui_component.title.model.TitleComponentAttrs

data class ActionAttrs2(
    val title: TitleComponentAttrs?,
    val button: ButtonAttrs2?
) {
    override fun toString(): String = "ActionAttrs(title=$title, button=$button)"
}
