/*
 * Holds the search bar's optional data, with a nested Button, event data and a flag that defaults
 * to false.
 */
package com.quanerex.android.mp_search.widgets.searchbar.domain

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

/**
 * Java serialization of this class succeeds only when every value stored in eventData is itself
 * Serializable.
 */
@Model
data class SearchBar(
    val id: String? = null,
    val hint: String? = null,
    val icon: String? = null,
    val link: String? = null,
    val accessibilityText: String? = null,
    val button: Button? = null,
    val eventData: Map<String, Any>? = null,
    val isAndesEnabled: Boolean = false
): Serializable
