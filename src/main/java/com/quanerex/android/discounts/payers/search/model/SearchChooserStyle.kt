/*
 * Text and background colours for a chooser, both required strings, with no format checked here.
 */
package com.quanerex.android.discounts.payers.search.model

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class SearchChooserStyle(
    val textColor: String,
    val backgroundColor: String
) : Serializable
