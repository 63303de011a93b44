/*
 * Holds a pendings section header parsed from JSON, with an optional title, view-more link and
 * bottom-sheet title.
 */
package com.quanerex.android.mp.pendings.data.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class HeaderResponse(
    val title: String? = null,
    @SerializedName("view_more") val viewMore: ViewMoreResponse? = null,
    @SerializedName("bottom_sheet_title") val bottomSheetTitle: String? = null
)
