/*
 * Holds optional search-bar settings: two icon values, a placeholder and text, all defaulting to
 * null.
 */
package com.quanerex.android.discounts.payers.vsp.ui.search.bar

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class CustomSearch(
    val iconSearch: String? = null,
    val iconClose: String? = null,
    val placeholder: String? = null,
    val text: String? = null
) : Serializable
