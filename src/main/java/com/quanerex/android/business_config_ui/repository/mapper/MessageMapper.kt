/*
 * Keeps null input as null. A missing id becomes message_ plus the current milliseconds, and a
 * missing title or content becomes an empty string. Color and hierarchy strings are resolved by
 * the library fromString lookups.
 */
package com.quanerex.android.business_config_ui.repository.mapper

import com.quanerex.android.andesui.message.hierarchy.AndesMessageHierarchy
import com.quanerex.android.andesui.message.type.AndesMessageType
import com.quanerex.android.business_config_ui.model.Message
import com.quanerex.android.business_config_ui.repository.dto.Message2

/**
 * Mapper for Message domain model
 * Converts Message2 (API layer) to Message (domain layer)
 */
internal class MessageMapper private constructor() {

    companion object {

        fun mapMessage(dto: Message2?): Message? {
            return dto?.let {
                // Primary and secondary actions come from the nested actions object, and each is
                // null if that object or entry is absent. primaryLink is mapped separately by
                // ActionMapper, which also returns null for null.
                Message(
                    id = it.id ?: "message_${System.currentTimeMillis()}",
                    title = it.title ?: "",
                    content = it.content ?: "",
                    color = AndesMessageType.fromString(dto.color),
                    hierarchy = AndesMessageHierarchy.fromString(dto.hierarchy),
                    dismissible = it.dismissible,
                    actionPrimary = it.actions?.primary?.let { ActionMapper.mapAction(it) },
                    actionSecondary = it.actions?.secondary?.let { ActionMapper.mapAction(it) },
                    primaryLink = ActionMapper.mapAction(dto.primaryLink)
                )
            }
        }
    }

}
