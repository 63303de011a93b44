/*
 * Wraps a SelectedMethod so that Gson writes it under a nested "query_params" key.
 */
package com.quanerex.android.authsocialaccount.socialaccount.data.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class QueryParam(
    @SerializedName("query_params") private val queryParam: SelectedMethod
)
