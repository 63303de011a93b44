/*
 * Groups an optional title, description, Andes message hierarchy and message type for one message;
 * any of them may be null.
 */
package com.quanerex.android.cash_rails.business_component.qrscanner.presentation.model

import com.quanerex.android.andesui.message.hierarchy.AndesMessageHierarchy
import com.quanerex.android.andesui.message.type.AndesMessageType

data class MessageAttrs(
    val title: String?,
    val hierarchy: AndesMessageHierarchy?,
    val types: AndesMessageType?,
    val description: String?
)
