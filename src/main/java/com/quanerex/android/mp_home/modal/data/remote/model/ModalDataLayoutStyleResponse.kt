/*
 * Gson maps the data_layout_style JSON strings default and slider to the DEFAULT and SLIDER
 * constants.
 */
package com.quanerex.android.mp_home.modal.data.remote.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
enum class ModalDataLayoutStyleResponse {

    @SerializedName("default")
    DEFAULT,

    @SerializedName("slider")
    SLIDER
}
