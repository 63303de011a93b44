/*
 * Turns a message item's props into message content. Props keeps its fields private behind
 * getters, and content copies them into a new MessageContent on each read.
 */
package com.quanerex.android.da_management.homediagonal.domain.model

import com.quanerex.android.andesui.message.hierarchy.AndesMessageHierarchy
import com.quanerex.android.andesui.message.type.AndesMessageType
import com.quanerex.android.da_management.homediagonal.commons.model.TrackUi

data class MessageUi(
    private val type: ComponentType,
    private val props: Props,
    val componentId: String?
): HomeItemModel {

    /**
     * Exposes the whole props object to callers outside this class.
     */
    fun getProps(): Props {
        return props
    }

    override val id: String get() = props.getId()

    /**
     * Builds a new object on every access; accessibilityText is not carried over.
     */
    override val content: ContentBase get() = MessageContent(
        subtitle = props.getSubtitle(),
        title = props.getTitle(),
        hierarchy = props.getHierarchy(),
        messageType = props.getMessageType(),
        actions = props.getActions(),
        onClose = props.getOnClose()
    )

    /**
     * Generated equality covers all eight fields, including id and accessibilityText, which are
     * not part of the content.
     */
    data class Props(
        private val id: String,
        private val accessibilityText: String?,
        private val subtitle: String,
        private val title: String? = null,
        private val hierarchy: AndesMessageHierarchy,
        private val messageType: AndesMessageType,
        private val actions: List<ActionUi>? = null,
        private val onClose: TrackUi? = null
    ) {
        fun getId() = id
        fun getSubtitle() = subtitle
        fun getTitle() = title
        fun getHierarchy() = hierarchy
        fun getMessageType() = messageType
        fun getActions() = actions
        fun getOnClose() = onClose
    }
}
