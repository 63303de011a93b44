/*
 * Image source kinds marked for serialization; parseOrNull matches text case-insensitively, e.g.
 * "url" gives URL, and returns null for null or unknown input such as "png".
 */
package com.mercadopago.android.digital_accounts_components.commons

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
enum class ImageType {
    URL,
    ODR;

    companion object {
        fun parseOrNull(s: String?): ImageType? = try {
            s?.uppercase()?.let { valueOf(it) }
        } catch (e: Exception) {
            null
        }
    }
}
