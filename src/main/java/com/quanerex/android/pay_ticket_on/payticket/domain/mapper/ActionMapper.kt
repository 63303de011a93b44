/*
 * Turns action DTOs into domain Action objects, picking a subclass from the DTO's type string. A
 * missing id or text becomes an empty string, a missing enabled flag becomes true, and a blank or
 * missing hierarchy becomes transparent. Modal actions map their nested actions recursively,
 * passing the modal DTO as parent so that close buttons inside it become modal-closing actions.
 */
package com.quanerex.android.pay_ticket_on.payticket.domain.mapper

import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.pay_ticket_on.payticket.data.service.dto.ActionDto2
import com.quanerex.android.pay_ticket_on.payticket.data.service.dto.ModalDTO2
import com.quanerex.android.pay_ticket_on.payticket.domain.model.Action
import com.quanerex.android.pay_ticket_on.payticket.domain.model.CloseAction2
import com.quanerex.android.pay_ticket_on.payticket.domain.model.CloseModalAction
import com.quanerex.android.pay_ticket_on.payticket.domain.model.Modal2
import com.quanerex.android.pay_ticket_on.payticket.domain.model.NavigateAction2
import com.quanerex.android.pay_ticket_on.payticket.domain.model.OpenModalAction
import com.quanerex.android.pay_ticket_on.payticket.domain.model.SubmitAction2

/**
 * Null, "" and "   " all become "transparent" before the lookup; any other string goes to
 * fromString unchanged.
 */
fun toHierarchy(hierarchy: String?): AndesButtonHierarchy =
    AndesButtonHierarchy.fromString(hierarchy?.ifBlank { "transparent" } ?: "transparent")

/**
 * A null list yields an empty list, and every element is mapped with the same parent.
 */
fun toActions(parent: Any?, actions: List<ActionDto2>?): List<Action> =
    actions?.map { it.toAction(parent) } ?: emptyList()

/**
 * A null or unknown type falls to the else branch, the only branch that builds the base Action,
 * tagged NONE. For "modal" with a null modal, the title is empty, the subtitle null and the nested
 * actions empty.
 */
fun ActionDto2.toAction(parent: Any?): Action = when (type) {
    "submit" -> SubmitAction2(
        id = id.orEmpty(),
        text = text.orEmpty(),
        icon = icon,
        hierarchy = toHierarchy(hierarchy),
        enabled = enabled ?: true
    )
    "modal" -> OpenModalAction(
        modal = Modal2(
            title = modal?.title.orEmpty(),
            subtitle = modal?.subtitle,
            actions = toActions(modal, modal?.actions)
        ),
        id = id.orEmpty(),
        text = text.orEmpty(),
        icon = icon,
        hierarchy = toHierarchy(hierarchy),
        enabled = enabled ?: true
    )
    "close" -> {
        // A close action that belongs to a modal closes only that modal.
        if (parent is ModalDTO2) {
            CloseModalAction(
                id = id.orEmpty(),
                text = text.orEmpty(),
                icon = icon,
                hierarchy = toHierarchy(hierarchy),
                enabled = enabled ?: true
            )
        } else {
            // A parent that is not a ModalDTO2, including null for top-level actions, gives an
            // action tagged CLOSE.
            CloseAction2(
                id = id.orEmpty(),
                text = text.orEmpty(),
                icon = icon,
                hierarchy = toHierarchy(hierarchy),
                enabled = enabled ?: true
            )
        }
    }
    "navigate" -> NavigateAction2(
        link = link.orEmpty(),
        id = id.orEmpty(),
        text = text.orEmpty(),
        icon = icon,
        hierarchy = toHierarchy(hierarchy),
        enabled = enabled ?: true
    )
    else -> Action(
        id = id.orEmpty(),
        text = text.orEmpty(),
        hierarchy = toHierarchy(hierarchy),
        icon = icon,
        enabled = enabled ?: true,
        type = Action.Type.NONE
    )
}
