/*
 * Holds a modal's Gson-deserialized payload: layout styles, data items, the action read from the
 * "actions" key, string maps and a close flag, all nullable, so callers must handle absent values.
 */
package com.quanerex.android.modalsengine.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import java.util.HashMap

@Model
data class ModalsEngineResponse(
    val dataLayoutStyle: DataLayoutStyle?,
    val assetLayoutStyle: AssetLayoutStyle?,
    val data: List<ModalsEngineData>?,
    @SerializedName("actions")
    val action: ModalsEngineAction?,
    val eventData: HashMap<String, String>?,
    val experiments: HashMap<String, String>?,
    val hideClose: Boolean?
) {
    enum class DataLayoutStyle {
        @SerializedName("default")
        DEFAULT,
        @SerializedName("slider")
        SLIDER
    }

    enum class AssetLayoutStyle {
        /**
         * The wire value full_illustration maps to LARGE_ILLUSTRATION, so this constant's name
         * does not match its serialized string.
         */
        @SerializedName("full_illustration")
        LARGE_ILLUSTRATION,
        @SerializedName("medium_illustration")
        MEDIUM_ILLUSTRATION,
        @SerializedName("small_illustration")
        SMALL_ILLUSTRATION
    }
}
