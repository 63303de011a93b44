/*
 * Holds a message's display values and compares them by value, so two separately built instances
 * with the same fields count as equal. Message items produce a new instance on each content read,
 * so this equality is what makes repeated reads match.
 */
package com.quanerex.android.da_management.homediagonal.domain.model

import com.quanerex.android.andesui.message.hierarchy.AndesMessageHierarchy
import com.quanerex.android.andesui.message.type.AndesMessageType
import com.quanerex.android.da_management.homediagonal.commons.model.TrackUi

class MessageContent(
    private val subtitle: String,
    private val title: String? = null,
    private val hierarchy: AndesMessageHierarchy,
    private val messageType: AndesMessageType,
    private val actions: List<ActionUi>? = null,
    private val onClose: TrackUi? = null
): ContentBase.MessageBase() {

    /**
     * Compares all six fields; any single differing field, such as a different action list, makes
     * the two unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Compares exact runtime classes, so null or any other class returns false before the cast
        // below.
        if (MessageContent::class.java != other?.javaClass) return false
        other as MessageContent
        return title == other.title &&
            subtitle == other.subtitle &&
            onClose == other.onClose &&
            hierarchy == other.hierarchy &&
            messageType == other.messageType &&
            actions == other.actions
    }

    /**
     * Folds the same six fields that equals compares, each step multiplying by 31; a null title,
     * onClose or actions adds 0 at its step.
     */
    override fun hashCode(): Int {
        var result = subtitle.hashCode()
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (onClose?.hashCode() ?: 0)
        result = 31 * result + hierarchy.hashCode()
        result = 31 * result + messageType.hashCode()
        result = 31 * result + (actions?.hashCode() ?: 0)
        return result
    }

    /**
     * Lists all six fields so logged instances can be told apart.
     */
    override fun toString(): String {
        return "MessageContent(subtitle=$subtitle, title=$title, hierarchy=$hierarchy, " +
            "messageType=$messageType, actions=$actions, onClose=$onClose)"
    }
}
