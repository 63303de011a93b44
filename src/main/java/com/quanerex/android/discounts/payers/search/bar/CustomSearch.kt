/*
 * A serializable set of optional search-bar settings: two icon sources, hint text and an initial
 * query, each null by default.
 */
package com.quanerex.android.discounts.payers.search.bar

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class CustomSearch(
    val iconSearch: String? = null,
    val iconClose: String? = null,
    val placeholder: String? = null,
    val text: String? = null
) : Serializable
