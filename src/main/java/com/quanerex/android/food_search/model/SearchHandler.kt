/*
 * Serializable search target: a deeplink, the query parameter name, and optional chooser entries.
 */
package com.quanerex.android.food_search.model

import java.io.Serializable

data class SearchHandler(
    val deeplink: String,
    val param: String,
    val chooser: List<SearchChooser>?
) : Serializable
