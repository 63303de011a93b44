/*
 * Gson-mapped modal payload joining an identifier, the data and asset layout styles, a list of
 * data items and optional actions; contentId and actions are nullable, the rest are not.
 */
package com.quanerex.android.mp_home.modal.data.remote.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class ModalContentResponse(
    @SerializedName("content_id") val contentId: String?,
    @SerializedName("data_layout_style") val dataLayoutStyle: ModalDataLayoutStyleResponse,
    @SerializedName("asset_layout_style") val assetLayoutStyle: ModalAssetLayoutStyleResponse,
    val data: List<ModalDataResponse>,
    val actions: ModalActionsResponse?
)
