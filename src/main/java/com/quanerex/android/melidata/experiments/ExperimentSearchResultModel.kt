/*
 * Holds one search result's variants and finds one of them by id.
 */
package com.quanerex.android.melidata.experiments

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
internal class ExperimentSearchResultModel {
    @SerializedName("variants")
    private var variants: List<Variant>? = null

    fun getVariant(variantId: String): Variant? {
        var variantReturned: Variant? = null
        // The loop keeps going after a match, so with duplicate ids the last match wins. No match
        // gives null, and a missing list throws.
        for (variant in variants!!) {
            if (variant.id == variantId) {
                variantReturned = variant
            }
        }
        return variantReturned
    }
}
