/*
 * One entry in a modal's data list: an optional title and subtitle plus an asset name read from
 * the asset_name key.
 */
package com.quanerex.android.mp_home.modal.data.remote.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class ModalDataResponse(
    val title: String?,
    val subtitle: String?,
    @SerializedName("asset_name") val assetName: String?,
)
