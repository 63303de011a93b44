/*
 * Holds a FUJI_SDUI section's content: an optional header, items and maxItems from the shared
 * section base, plus a required model string.
 */
package com.quanerex.android.mp_search.search.sections.fujisdui.data

import androidx.compose.runtime.Immutable
import com.google.gson.annotations.JsonAdapter
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.mp_search.search.commons.data.Header
import com.quanerex.android.mp_search.search.sections.SearchSectionContent
import com.quanerex.android.mp_search.search.utils.JsonAsStringDeserializer
import java.io.Serializable

/**
 * Gson reads model through JsonAsStringDeserializer instead of its default String handling. Model
 * has no default, so direct construction must supply it.
 */
@Model
@Immutable
data class FujiSDUISectionContent(

    override val header: Header? = null,

    override val items: List<Any>? = null,

    override val maxItems: Int? = null,

    @JsonAdapter(JsonAsStringDeserializer::class)
    val model: String

) : SearchSectionContent(), Serializable
