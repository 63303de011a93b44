/*
 * Holds two optional header values that Gson reads from the JSON keys "x-lab-scope" and "x-mocks".
 */
package com.mercadopago.android.isp.point.softpos.sdk.domain.dto

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class ButtonHeaderModel(
    @SerializedName("x-lab-scope") val scope: String?,
    @SerializedName("x-mocks") val mocks: Boolean?
) {
    /**
     * Prints both fields by name, with null shown as "null".
     */
    override fun toString(): String {
        return "ButtonHeaderModel(scope=$scope, mocks=$mocks)"
    }
}
