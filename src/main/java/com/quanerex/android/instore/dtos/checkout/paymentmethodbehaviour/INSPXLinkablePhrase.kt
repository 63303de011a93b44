/*
 * One phrase with its text color, plus a nullable link, nullable HTML and a nullable
 * string-to-string installments map.
 */
package com.quanerex.android.instore.dtos.checkout.paymentmethodbehaviour

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class INSPXLinkablePhrase(
    val phrase: String,
    val textColor: String,
    val link: String?,
    val html: String?,
    val installments: Map<String, String>?
) : Serializable
