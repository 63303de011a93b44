/*
 * Holds the request body, serialized with Gson, that subscribes a user to a contingency for a site
 * and application; each field maps to a snake_case JSON key.
 */
package com.quanerex.android.errorhandler.v2.core.contingency.domain.model

import com.google.gson.annotations.SerializedName

data class ContingencySubscribeRequest(
    @SerializedName(value = "user_id") val userId: Long,
    @SerializedName(value = "contingency_id") val contingencyId: Long,
    @SerializedName(value = "site_id") val siteId: String,
    @SerializedName(value = "application") val application: String
)
