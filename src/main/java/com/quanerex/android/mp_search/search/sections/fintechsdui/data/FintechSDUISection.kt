/*
 * Search section of type FINTECH_SDUI that holds an optional id, optional content and a loading
 * flag, and exposes them through the SearchSection getter overrides.
 */
package com.quanerex.android.mp_search.search.sections.fintechsdui.data

import com.google.gson.annotations.JsonAdapter
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.mp_search.search.sections.SearchSection
import com.quanerex.android.mp_search.search.sections.SearchSectionType
import com.quanerex.android.mp_search.search.utils.BooleanAsFalseDeserializer
import java.io.Serializable

@Model
data class FintechSDUISection(
    private val id: String?,
    private val content: FintechSDUISectionContent?,
    @JsonAdapter(BooleanAsFalseDeserializer::class)
    private val isLoading: Boolean = false
) : SearchSection(type = SearchSectionType.FINTECH_SDUI), Serializable {
    override fun getId(): String? = id
    /**
     * The flag is read through BooleanAsFalseDeserializer and is false when the section is built
     * without it.
     */
    override fun isLoading(): Boolean = isLoading
    override fun getContent(): FintechSDUISectionContent? = content

    companion object {
        /**
         * A fixed version keeps serialized instances readable while the class shape is unchanged.
         */
        private const val serialVersionUID = 1L
    }
}
