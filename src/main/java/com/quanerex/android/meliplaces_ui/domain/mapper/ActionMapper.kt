/*
 * Turns a list of ActionDTO from the service into domain Action objects, choosing the subclass
 * from the DTO's type string. Every branch uses the same two private parsers, which map free-form
 * hierarchy and icon-position strings onto enums and fall back to NONE or START. Unknown types
 * become ActionClose, the same as "close".
 */
package com.quanerex.android.meliplaces_ui.domain.mapper

import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.meliplaces_ui.data.service.dto.ActionDTO
import com.quanerex.android.meliplaces_ui.domain.model.Action
import com.quanerex.android.meliplaces_ui.domain.model.ActionClose
import com.quanerex.android.meliplaces_ui.domain.model.ActionLink
import com.quanerex.android.meliplaces_ui.domain.model.ActionNavigate

/**
 * Keeps input order and size, so an empty list yields an empty ArrayList. The result is a new
 * mutable ArrayList built by toCollection.
 */
fun List<ActionDTO>.toActions(): ArrayList<Action> {
    return map { dto ->
        when (dto.type) {
            "navigate" -> ActionNavigate(
                link = dto.link,
                id = dto.id,
                hierarchy = parseHierarchy(dto.hierarchy),
                icon = dto.icon,
                text = dto.text,
                enabled = dto.enabled,
                iconPosition = parseIconPosition(dto.icon, dto.iconPosition)
            )
            "share" -> ActionLink(
                // The access token placeholder is only replaced when a token is available
                link = AuthenticationFacade.getAccessToken()?.let { dto.link.replace("{AT}", it) } ?: dto.link,
                id = dto.id,
                hierarchy = parseHierarchy(dto.hierarchy),
                icon = dto.icon,
                text = dto.text,
                enabled = dto.enabled,
                iconPosition = parseIconPosition(dto.icon, dto.iconPosition)
            )
            "link" -> ActionLink(
                link = dto.link,
                id = dto.id,
                hierarchy = parseHierarchy(dto.hierarchy),
                icon = dto.icon,
                text = dto.text,
                enabled = dto.enabled,
                iconPosition = parseIconPosition(dto.icon, dto.iconPosition)
            )
            "close" -> toActionClose(dto)
            else -> {
                // Any type outside the four known strings, for example "dismiss", maps to a close
                // action, so no entry is ever dropped from the list.
                toActionClose(dto)
            }
        }
    }.toCollection(ArrayList())
}

/**
 * Drops dto.link because ActionClose has no link field.
 */
fun toActionClose(dto: ActionDTO): ActionClose {
    return ActionClose(
        dto.id,
        parseHierarchy(dto.hierarchy),
        dto.icon,
        dto.text,
        dto.enabled,
        parseIconPosition(dto.icon, dto.iconPosition)
    )
}

/**
 * Matching is exact and case-sensitive, so "Primary" or null becomes NONE.
 */
private fun parseHierarchy(hierarchy: String?) = when (hierarchy) {
    "primary" -> Action.Hierarchy.PRIMARY
    "secondary" -> Action.Hierarchy.SECONDARY
    else -> Action.Hierarchy.NONE
}

/**
 * "right" and "end" both give END, and "left" and "start" both give START. When the position is
 * not recognised, the icon decides: ("star", null) gives START, while ("", "middle") or (null,
 * null) gives NONE.
 */
private fun parseIconPosition(icon: String?, iconPosition: String?): Action.IconPosition {
    return when (iconPosition) {
        "bottom" -> Action.IconPosition.BOTTOM
        "end" -> Action.IconPosition.END
        "top" -> Action.IconPosition.TOP
        "right" -> Action.IconPosition.END
        "left" -> Action.IconPosition.START
        "start" -> Action.IconPosition.START
        else -> if (icon.isNullOrBlank()) Action.IconPosition.NONE else Action.IconPosition.START
    }
}
