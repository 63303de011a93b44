/*
 * Holds a permission modal's text, image and buttons; with no SerializedName, JSON keys match
 * property names.
 */
package com.quanerex.android.cash_rails.map.data.remote.model.initconfig

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class PermissionMeliModalApiModel(
    val title: String?,
    val description: String?,
    val image: String?,
    val buttons: ButtonsApiModel?
)
