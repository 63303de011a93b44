/*
 * Holds text with an optional style and color, plus optional lists of link and bold spans given as
 * index ranges into that text.
 */
package com.quanerex.android.crypto_payment.payments.commons.model

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class StyleableText(
    val text: String,
    val style: String?,
    val color: String?,
    val bodyLinks: List<BodyLink>?,
    val bodyBolds: List<BodyBold>?
) : Serializable
