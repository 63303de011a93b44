/*
 * Describes a header with an optional title and an optional list of buttons, bound by Gson to the
 * JSON keys in the companion.
 */
package com.quanerex.android.cash_rails.map.data.remote.model.initconfig

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.cash_rails.map.data.remote.model.ButtonApiModel
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
internal data class HeaderApiModel(
    @SerializedName(TITLE_KEY)
    val title: String?,
    @SerializedName(BUTTONS_KEY)
    val buttons: List<ButtonApiModel>?
) {
    /**
     * These keys, not the property names, decide the JSON field names Gson reads and writes.
     */
    private companion object {
        private const val TITLE_KEY = "title"
        private const val BUTTONS_KEY = "buttons"
    }
}
