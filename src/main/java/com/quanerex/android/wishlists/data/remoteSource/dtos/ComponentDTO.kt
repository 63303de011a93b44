/*
 * Top-level response that pairs a main component with a snack bar, both ComponentDataDTO, plus an
 * integer count read from lists_with_element.
 */
package com.quanerex.android.wishlists.data.remoteSource.dtos

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

import java.io.Serializable

@Model
data class ComponentDTO(
    @SerializedName("component") val component: ComponentDataDTO? = null,
    @SerializedName("snack_bar") val snackBar: ComponentDataDTO? = null,
    @SerializedName("lists_with_element") val listsWithElement: Int? = null
) : Serializable
