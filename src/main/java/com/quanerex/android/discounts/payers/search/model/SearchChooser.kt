/*
 * A selectable search option and its display data.
 */
package com.quanerex.android.discounts.payers.search.model

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

/**
 * Only selected is mutable, and as a data-class field it counts in equals and hashCode, so
 * toggling it changes equality.
 */
@Model
data class SearchChooser(
    val deeplink: String,
    val param: String,
    val title: String,
    val mainImage: String,
    val style: SearchChooserStyle,
    var selected: Boolean
) : Serializable
