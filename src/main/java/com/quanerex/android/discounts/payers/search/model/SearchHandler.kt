/*
 * Pairs a search deeplink and param with an optional chooser list, where null means no list was
 * given.
 */
package com.quanerex.android.discounts.payers.search.model

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class SearchHandler(
    val deeplink: String,
    val param: String,
    val chooser: List<SearchChooser>?
) : Serializable
