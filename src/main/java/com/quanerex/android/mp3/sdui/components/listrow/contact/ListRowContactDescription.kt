/*
 * Models a contact row's description as either plain text or a status paired with text.
 */
package com.quanerex.android.mp3.sdui.components.listrow.contact

import com.quanerex.android.commons.serialization.annotations.Model

sealed interface ListRowContactDescription {

    @Model
    data class Text(val text: String) : ListRowContactDescription

    @Model
    data class StatusText(
        val status: String,
        val text: String
    ) : ListRowContactDescription
}
