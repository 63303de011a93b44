/*
 * Settings for a search bar; history stays off unless explicitly enabled.
 */
package com.quanerex.android.discounts.payers.search.model

import java.io.Serializable

data class SearchBarConfiguration(
        val isHistoryEnabled: Boolean = false
        ) : Serializable
