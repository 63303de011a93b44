/*
 * Holds a default footer's buttons and maps them, in order, into a FooterDefaultBody.
 */
package com.quanerex.android.acquisition.commons.storiesview.data.remote.response

import com.quanerex.android.acquisition.commons.storiesview.domain.model.FooterDefaultBody
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class FooterDefaultDTO(val buttons: List<ButtonDTO>) : Serializable {
    /**
     * An empty list yields a body with no buttons.
     */
    fun toDomain() = FooterDefaultBody(buttons.map { it.toDomain() })
}
