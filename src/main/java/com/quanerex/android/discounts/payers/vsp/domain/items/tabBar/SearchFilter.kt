/*
 * Pairs a nullable search flag with a nullable search icon string.
 */
package com.quanerex.android.discounts.payers.vsp.domain.items.tabBar

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class SearchFilter(val search: Boolean?, val searchIcon: String?)
