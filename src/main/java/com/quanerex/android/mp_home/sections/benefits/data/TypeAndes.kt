package com.quanerex.android.mp_home.sections.benefits.data

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Represents the type of a benefit item.
 */
@Model
enum class TypeAndes {
    /**
     * JSON sends lowercase values; Gson leaves type null for any other value.
     */
    @SerializedName("seasonal") SEASONAL,
    @SerializedName("category") CATEGORY,
    @SerializedName("brand") BRAND
}
