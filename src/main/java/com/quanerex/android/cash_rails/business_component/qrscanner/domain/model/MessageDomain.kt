/*
 * Models a message for the scanner screen, pairing nullable title and description text with the
 * AndesUI message hierarchy and type.
 */
package com.quanerex.android.cash_rails.business_component.qrscanner.domain.model

import androidx.annotation.Keep
import com.quanerex.android.andesui.message.hierarchy.AndesMessageHierarchy
import com.quanerex.android.andesui.message.type.AndesMessageType
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Every field is nullable, so consumers need their own defaults when the hierarchy, type or text
 * is absent.
 */
@Keep
@Model
internal data class MessageDomain(
    val title: String?,
    val hierarchy: AndesMessageHierarchy?,
    val types: AndesMessageType?,
    val description: String?
)
