/*
 * Tracking data for one attribute variation: a label, an optional options count and a custom flag
 * that defaults to false.
 */
package com.quanerex.android.variations.model.tracking

import com.quanerex.android.commons.serialization.annotations.Model

import java.io.Serializable

@Model
data class AttributeVariationEventData(var label: String?, var quantityOptions: Int?, var custom: Boolean = false) : Serializable {
    companion object {
        private const val serialVersionUID: Long = 3522772927899967840L
    }
}
