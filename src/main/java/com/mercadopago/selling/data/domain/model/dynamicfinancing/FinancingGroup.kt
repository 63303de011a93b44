/*
 * Each group carries a raw string, and Gson's SerializedName uses that same string when reading or
 * writing JSON.
 */
package com.mercadopago.selling.data.domain.model.dynamicfinancing

import com.google.gson.annotations.SerializedName

enum class FinancingGroup(val raw: String) {
    @SerializedName("point-pcj")
    POINT_PCJ("point-pcj"),

    @SerializedName("point-psj")
    POINT_PSJ("point-psj")
}
