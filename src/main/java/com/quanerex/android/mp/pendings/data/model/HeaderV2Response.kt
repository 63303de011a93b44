/*
 * Holds the newer header shape parsed from JSON: an icon flag, image, title and dismiss button,
 * all nullable.
 */
package com.quanerex.android.mp.pendings.data.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class HeaderV2Response(
    @SerializedName("show_icon") val showIcon: Boolean? = null,
    val image: String? = null,
    val title: String? = null,
    @SerializedName("button_dismiss") val buttonDismiss: ButtonDismissV2Response? = null
)
