/*
 * Holds an image source string and an optional accent color, both stored as strings.
 */
package com.quanerex.android.crypto_payment.payments.commons.model

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class Thumbnail(
    val source: String,
    val accentColor: String?
) : Serializable
