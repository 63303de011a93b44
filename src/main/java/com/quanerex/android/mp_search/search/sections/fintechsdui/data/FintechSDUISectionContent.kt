/*
 * Content of a fintech SDUI section. It holds an optional header, item list and item limit, which
 * the SearchSectionContent getters return exactly as stored. The non-null model field holds the
 * component JSON, which JsonAsStringDeserializer keeps as a string.
 */
package com.quanerex.android.mp_search.search.sections.fintechsdui.data

import com.google.gson.annotations.JsonAdapter
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.mp_search.search.commons.data.Header
import com.quanerex.android.mp_search.search.sections.SearchSectionContent
import com.quanerex.android.mp_search.search.utils.JsonAsStringDeserializer
import java.io.Serializable

/**
 * @property model  The SDUI component JSON, kept as a raw string.
 */
@Model
data class FintechSDUISectionContent(
    private val header: Header? = null,
    private val items: List<Any>? = null,
    private val maxItems: Int? = null,
    @JsonAdapter(JsonAsStringDeserializer::class)
    val model: String
) : SearchSectionContent(), Serializable {
    override fun getHeader(): Header? = header
    override fun getItems(): List<Any>? = items
    /**
     * Null when no limit was supplied; no default is applied here.
     */
    override fun getMaxItems(): Int? = maxItems

    companion object {
        private const val serialVersionUID = 1L
    }
}
