/*
 * Gson maps a top-level JSON response onto three nullable parts: a data section, a components
 * section and a status object.
 */
package com.quanerex.android.cash_rails.tab.data.remote.model.container

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.cash_rails.core.model.ApiStatusResponse
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Keep stops shrinking from renaming the fields that Gson reads by reflection.
 */
@Keep
@Model
internal data class InitialConfigApiModel(

    @SerializedName("data")
    val data: DataApiModel?,

    @SerializedName("components")
    val components: ComponentsApiModel?,

    @SerializedName("status")
    val status: ApiStatusResponse?,
)
