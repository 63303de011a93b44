/*
 * Pairs a start and end index within a body text with the Action attached to that span.
 */
package com.quanerex.android.crypto_payment.payments.commons.model

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class BodyLink(
    val startIndex: Int,
    val endIndex: Int,
    val action: Action
) : Serializable
