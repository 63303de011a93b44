/*
 * Gson maps the asset_layout_style strings banner, medium_illustration and small_illustration to
 * these three constants, whose Kotlin names differ from the JSON values.
 */
package com.quanerex.android.mp_home.modal.data.remote.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
enum class ModalAssetLayoutStyleResponse {

    @SerializedName("banner")
    IMAGE,

    @SerializedName("medium_illustration")
    ILLUSTRATION,

    @SerializedName("small_illustration")
    THUMBNAIL
}
