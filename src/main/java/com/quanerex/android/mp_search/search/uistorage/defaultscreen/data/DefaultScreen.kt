/*
 * Holds a default search screen: an optional id, animation, list of SearchSection content and
 * event map, all Serializable.
 */
package com.quanerex.android.mp_search.search.uistorage.defaultscreen.data

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.mp_search.search.sections.SearchSection
import java.io.Serializable

/**
 * Each field has a null default, so an instance can be built from any subset of values.
 */
@Model
data class DefaultScreen(
    val id: String? = null,
    val animation: String? = null,
    val content: List<SearchSection>? = null,
    val eventData: Map<String, Any>? = null
) : Serializable
