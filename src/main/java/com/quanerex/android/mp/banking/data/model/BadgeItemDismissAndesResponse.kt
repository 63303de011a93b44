/*
 * Carries the content, publication and realestate ids held as BadgeItemAndesResponse.dismiss; Gson
 * reads them from snake_case keys, and each defaults to null.
 */
package com.quanerex.android.mp.banking.data.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class BadgeItemDismissAndesResponse(

    @SerializedName("content_id")
    val contentId: String? = null,

    @SerializedName("publication_id")
    val publicationId: String? = null,

    @SerializedName("realestate_id")
    val realestateId: String? = null
)
