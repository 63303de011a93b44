/*
 * Groups the header and main sections of the components block. Each is bound to its JSON key
 * through the private constants below and stays null when that key is absent.
 */
package com.quanerex.android.cash_rails.map.data.remote.model.initconfig

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class ComponentsApiModel(
    @SerializedName(HEADER_KEY)
    val header: HeaderApiModel?,
    @SerializedName(MAIN_KEY)
    val main: MainApiModel?
) {
    private companion object {
        private const val HEADER_KEY = "header"
        private const val MAIN_KEY = "main"
    }
}
