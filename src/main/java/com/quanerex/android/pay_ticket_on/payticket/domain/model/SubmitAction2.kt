/*
 * Action subtype of type SUBMIT with an id, text, optional icon, button hierarchy and enabled
 * flag, all forwarded to the Action constructor; unlike OpenModalAction it carries no modal.
 */
package com.quanerex.android.pay_ticket_on.payticket.domain.model

import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy

class SubmitAction2(
    override val id: String,
    override val text: String,
    override val icon: String?,
    override val hierarchy: AndesButtonHierarchy,
    private val enabled: Boolean
) : Action(id, text, hierarchy, icon, enabled, Action.Type.SUBMIT) {
    /**
     * Returns the private constructor flag that Action also received, so isEnabled matches the
     * value given at construction.
     */
    override val isEnabled: Boolean
        get() = enabled

    override fun toString(): String {
        val id = id
        val text = text
        val icon = icon
        val hierarchy = hierarchy
        val enabled = isEnabled
        return "ActionSubmit(id=$id, text=$text, icon=$icon, hierarchy=$hierarchy, enabled=$enabled)"
    }

    /**
     * Only another SubmitAction2 can match, and hierarchy is compared by reference, so an action
     * of another subtype with the same fields is never equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SubmitAction2) return false

        if (id != other.id) return false
        if (text != other.text) return false
        if (icon != other.icon) return false
        if (hierarchy !== other.hierarchy) return false
        if (isEnabled != other.isEnabled) return false

        return true
    }

    /**
     * Example with an id hash of 1, a text hash of 2 and a null icon: 31*1+2 = 33, then 31*33+0 =
     * 1023, before hierarchy and isEnabled are folded in the same way.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + text.hashCode()
        result = 31 * result + (icon?.hashCode() ?: 0)
        result = 31 * result + hierarchy.hashCode()
        result = 31 * result + isEnabled.hashCode()
        return result
    }
}
