package com.mercadopago.android.moneyin.v2.commons.data.model.api

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Hierarchy of an Andes message in API responses; the mappers turn it into AndesMessageHierarchy.
 */
@Keep
enum class AndesMessageHierarchyApiModel {
    /**
     * Reads lowercase or capitalized names; Gson always writes the lowercase value.
     */
    @SerializedName(value = "loud", alternate = ["Loud"])
    LOUD,

    @SerializedName(value = "quiet", alternate = ["Quiet"])
    QUIET
}
