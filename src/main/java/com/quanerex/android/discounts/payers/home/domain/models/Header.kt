/*
 * Carries a required title plus an optional search bar and menu, each null when absent.
 */
package com.quanerex.android.discounts.payers.home.domain.models

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.discounts.payers.search.model.SearchBar

@Model
data class Header(
    val title: String,
    val searchBar: SearchBar?,
    val menu: Menu?
)
