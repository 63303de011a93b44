/*
 * Wraps an experiment search response and looks up a variant by id in its single result.
 */
package com.quanerex.android.melidata.experiments

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
internal class ExperimentSearchModel {
    @SerializedName("results")
    private var experimentResults: List<ExperimentSearchResultModel>? = null

    fun getVariant(variantId: String): Variant? =
        if (experimentResults!!.size == 1) {
            experimentResults!![0].getVariant(variantId)
        } else {
            null
        }
}
