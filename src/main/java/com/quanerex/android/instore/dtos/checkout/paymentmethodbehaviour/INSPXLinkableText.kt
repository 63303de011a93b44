/*
 * Text with its color, a non-null list of linkable phrases that may be empty, and an optional
 * string-to-string links map.
 */
package com.quanerex.android.instore.dtos.checkout.paymentmethodbehaviour

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class INSPXLinkableText(
    val text: String,
    val textColor: String,
    val linkablePhrases: List<INSPXLinkablePhrase>,
    val links: Map<String, String>?
) : Serializable
