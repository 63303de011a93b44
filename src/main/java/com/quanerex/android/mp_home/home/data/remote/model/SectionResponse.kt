/*
 * Holds one section of a response: position, id, type name, config and content. The JsonAdapter
 * annotation makes Gson parse it through SectionResponseDeserializer instead of field reflection.
 */
package com.quanerex.android.mp_home.home.data.remote.model

import com.google.gson.annotations.JsonAdapter
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.mp.network.data.section.Section
import com.quanerex.android.mp_home.home.data.remote.SectionResponseDeserializer

@Model
@JsonAdapter(SectionResponseDeserializer::class)
data class SectionResponse(

    val ordinal: Int? = null,

    val id: String? = null,

    val type: String?,

    val config: ConfigResponse?,

    val content: Section?,
)
