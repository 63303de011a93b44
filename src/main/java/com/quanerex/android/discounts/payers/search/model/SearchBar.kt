/*
 * Describes a search bar: optional icons, placeholder, text and deeplink, plus a required handler
 * and configuration.
 */
package com.quanerex.android.discounts.payers.search.model

import java.io.Serializable

data class SearchBar(
    val searchIcon: String?,
    val clearIcon: String?,
    val placeholder: String?,
    val text: String?,
    val deeplink: String?,
    val searchHandler: SearchHandler,
    val searchBarConfiguration: SearchBarConfiguration
) : Serializable
