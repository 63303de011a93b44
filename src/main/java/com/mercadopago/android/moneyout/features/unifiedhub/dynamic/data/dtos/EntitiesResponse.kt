/*
 * Holds one entity parsed from JSON, with an optional name and icon that stay null when the
 * payload omits them.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dynamic.data.dtos

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.data.dtos.IconResponse
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Keep stops code shrinking from removing or renaming the class, which JSON mapping relies on.
 */
@Keep
@Model
data class EntitiesResponse(
    @SerializedName("name") val name: String?,
    @SerializedName("icon") val icon: IconResponse?,
)
