/*
 * Holds a start index and an end index that mark a bold span within a body text.
 */
package com.quanerex.android.crypto_payment.payments.commons.model

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class BodyBold(
    val startIndex: Int,
    val endIndex: Int
) : Serializable
