/*
 * Describes the screen shown when a search finds nothing: icon, title, subtitle, one search
 * section and event data.
 */
package com.quanerex.android.mp_search.search.uistorage.noresultsscreen.data

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.mp_search.search.sections.SearchSection
import java.io.Serializable

/**
 * Every field defaults to null; Java serialization fails unless each eventData value is itself
 * serializable.
 */
@Model
data class NoResultsScreen(
    val id: String? = null,
    val icon: String? = null,
    val title: String? = null,
    val subtitle: String? = null,
    val category: SearchSection? = null,
    val eventData: Map<String, Any>? = null) : Serializable
