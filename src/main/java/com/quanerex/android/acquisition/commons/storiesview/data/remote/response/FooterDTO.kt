/*
 * Holds a footer's type and its raw JSON payload, but only the type reaches the domain
 * StoryFooter.
 */
package com.quanerex.android.acquisition.commons.storiesview.data.remote.response

import com.google.gson.JsonObject
import com.quanerex.android.acquisition.commons.storiesview.domain.enums.StoryFooterType
import com.quanerex.android.acquisition.commons.storiesview.domain.model.StoryFooter
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class FooterDTO(
    val type: StoryFooterType?,
    var data: JsonObject?
) : Serializable {
    fun toDomain() = StoryFooter(type)
}
