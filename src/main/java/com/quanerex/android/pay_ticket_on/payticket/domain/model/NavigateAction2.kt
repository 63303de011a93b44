/*
 * Models an action tagged NAVIGATE that also carries a link, which the mapper sets to an empty
 * string when missing; toString lists the link first.
 */
package com.quanerex.android.pay_ticket_on.payticket.domain.model

import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy

data class NavigateAction2(
    val link: String,
    override val id: String,
    override val text: String,
    override val icon: String?,
    override val hierarchy: AndesButtonHierarchy,
    override val enabled: Boolean,
) : Action(id, text, hierarchy, icon, enabled, Action.Type.NAVIGATE) {
    override fun toString(): String =
        "ActionNavigate(link=$link, id=$id, text=$text, icon=$icon, hierarchy=$hierarchy, enabled=$enabled)"
}
