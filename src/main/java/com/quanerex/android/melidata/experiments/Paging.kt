/*
 * Carries the total result count and the page limit from a paged response.
 */
package com.quanerex.android.melidata.experiments

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
class Paging(
    @SerializedName("total") val total: Int,
    @SerializedName("limit") val limit: Int
)
