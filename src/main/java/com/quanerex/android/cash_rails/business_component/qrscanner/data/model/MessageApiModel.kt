/*
 * Message block of the scanner response: title and description strings plus hierarchy and type
 * values taken directly from the UI library's message classes, all nullable.
 */
package com.quanerex.android.cash_rails.business_component.qrscanner.data.model

import androidx.annotation.Keep
import com.quanerex.android.andesui.message.hierarchy.AndesMessageHierarchy
import com.quanerex.android.andesui.message.type.AndesMessageType
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class MessageApiModel(
    val title: String?,
    val hierarchy: AndesMessageHierarchy?,
    val types: AndesMessageType?,
    val description: String?
)
