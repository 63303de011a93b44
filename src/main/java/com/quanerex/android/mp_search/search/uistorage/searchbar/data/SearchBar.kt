/*
 * Serializable model of a search bar's close icon, search icon and text, each optional and null
 * unless given.
 */
package com.quanerex.android.mp_search.search.uistorage.searchbar.data

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class SearchBar(
    val closeIcon: String? = null,
    val searchIcon: String? = null,
    val text: String? = null
) : Serializable
