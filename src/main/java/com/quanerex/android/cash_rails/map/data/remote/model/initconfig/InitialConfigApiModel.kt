/*
 * Root of the initial config response, nesting the data flags, the components tree and a status
 * string, so one parse yields the whole payload with missing sections left null.
 */
package com.quanerex.android.cash_rails.map.data.remote.model.initconfig

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Keep stops code shrinking from renaming or removing this class and its fields.
 */
@Keep
@Model
data class InitialConfigApiModel(
    @SerializedName(DATA_KEY)
    val data: DataApiModel?,
    @SerializedName(COMPONENTS_KEY)
    val components: ComponentsApiModel?,
    @SerializedName(STATUS_KEY)
    val status: String?
) {
    private companion object {
        private const val DATA_KEY = "data"
        private const val COMPONENTS_KEY = "components"
        private const val STATUS_KEY = "status"
    }
}
