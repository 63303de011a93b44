/*
 * Gson model for a modal's content: an optional content id, a required asset layout style, a list
 * of data entries and optional actions.
 */
package com.quanerex.android.mp_home.modal.data.remote.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
internal data class ModalContentResponseAndes(
    @SerializedName("content_id")
    val contentId: String?,
    @SerializedName("asset_layout_style")
    val assetLayoutStyle: ModalAssetLayoutStyleResponse,
    val data: List<ModalDataResponseAndes>,
    val actions: ModalActionsResponse?,
)
