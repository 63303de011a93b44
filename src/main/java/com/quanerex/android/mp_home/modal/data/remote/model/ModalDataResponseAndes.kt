/*
 * Gson model for one modal data entry, holding an optional title, subtitle and asset name.
 */
package com.quanerex.android.mp_home.modal.data.remote.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
internal data class ModalDataResponseAndes(
    val title: String?,
    val subtitle: String?,
    @SerializedName("asset_name")
    val assetName: String?,
)
