/*
 * Models an action tagged CLOSE. As a data class, its equality and copy use its five constructor
 * fields, and toString labels it ActionClose.
 */
package com.quanerex.android.pay_ticket_on.payticket.domain.model

import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy

data class CloseAction2(
    override val id: String,
    override val text: String,
    override val icon: String?,
    override val hierarchy: AndesButtonHierarchy,
    override val enabled: Boolean
) : Action(id, text, hierarchy, icon, enabled, Action.Type.CLOSE) {
    override fun toString(): String =
        "ActionClose(id=$id, text=$text, icon=$icon, hierarchy=$hierarchy, enabled=$enabled)"
}
