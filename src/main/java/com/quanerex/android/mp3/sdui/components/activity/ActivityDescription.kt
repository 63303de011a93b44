/*
 * Lists the three shapes an activity description can take: plain text, a status string, or a
 * status paired with text nested under Content. Because the interface is sealed, matches over it
 * can be exhaustive.
 */
package com.quanerex.android.mp3.sdui.components.activity

import com.quanerex.android.commons.serialization.annotations.Model

sealed interface ActivityDescription {
    @Model
    data class Text(
        val content: String
    ) : ActivityDescription

    @Model
    data class Status(
        val content: String
    ) : ActivityDescription

    @Model
    data class StatusAndText(
        val content: Content
    ) : ActivityDescription {
        @Model
        data class Content(
            val status: String,
            val text: String
        )
    }
}
