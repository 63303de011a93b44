/*
 * Action subtype of type OPEN_MODAL that carries a Modal2 along with the usual id, text, optional
 * icon, button hierarchy and enabled flag, and forwards all but the modal to the Action
 * constructor.
 */
package com.quanerex.android.pay_ticket_on.payticket.domain.model

import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy

class OpenModalAction(
    val modal: Modal2,
    override val id: String,
    override val text: String,
    override val icon: String?,
    override val hierarchy: AndesButtonHierarchy,
    private val enabled: Boolean
) : Action(id, text, hierarchy, icon, enabled, Action.Type.OPEN_MODAL) {
    /**
     * Reads the private enabled constructor value, the same one forwarded to Action, so isEnabled
     * reflects what was passed at construction.
     */
    override val isEnabled: Boolean
        get() = enabled

    override fun toString(): String {
        val modal = modal
        val id = id
        val text = text
        val icon = icon
        val hierarchy = hierarchy
        val enabled = isEnabled
        return "ActionOpenModal(modal=$modal, id=$id, text=$text, icon=$icon, hierarchy=$hierarchy, enabled=$enabled)"
    }

    /**
     * Requires the other object to be an OpenModalAction, so it never equals a SubmitAction2 even
     * when the shared fields match. The modal is compared by value, and hierarchy by reference.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OpenModalAction) return false

        if (modal != other.modal) return false
        if (id != other.id) return false
        if (text != other.text) return false
        if (icon != other.icon) return false
        if (hierarchy !== other.hierarchy) return false
        if (isEnabled != other.isEnabled) return false

        return true
    }

    /**
     * Folds the six fields checked by equals in the same order with the 31 multiplier; a null icon
     * contributes 0.
     */
    override fun hashCode(): Int {
        var result = modal.hashCode()
        result = 31 * result + id.hashCode()
        result = 31 * result + text.hashCode()
        result = 31 * result + (icon?.hashCode() ?: 0)
        result = 31 * result + hierarchy.hashCode()
        result = 31 * result + isEnabled.hashCode()
        return result
    }
}
