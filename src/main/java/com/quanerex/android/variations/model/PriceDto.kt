/*
 * Serializable price model holding the current value, the original price and the currency, each of
 * them nullable.
 */
package com.quanerex.android.variations.model

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class PriceDto(
    var value: Double?,
    var originalPrice: Double?,
    var currencyId: String?,
    var currencySymbol: String?
) : Serializable {

    companion object {
        /**
         * Fixes the Java serialization version id instead of letting it be computed.
         */
        private const val serialVersionUID = 6665460677935809380L
    }
}
