/*
 * Serializable message model with an optional title and content, an Andes type and hierarchy, a
 * dismissible flag, and up to three optional actions (primary, secondary and link).
 */
package com.quanerex.android.business_config_ui.model

import com.quanerex.android.andesui.message.hierarchy.AndesMessageHierarchy
import com.quanerex.android.andesui.message.type.AndesMessageType
import java.io.Serializable

class Message(
    val id: String,
    val title: String?,
    val content: String?,
    val color: AndesMessageType,
    val hierarchy: AndesMessageHierarchy,
    val dismissible: Boolean,
    val primaryAction: Action?,
    val secondaryAction: Action?,
    val primaryLink: Action?
    ): Serializable {

}
