/*
 * Gson request body for one changed limit, built by getUpdateBodies; capId is sent as "id" and
 * status as "modification_type".
 */
package com.quanerex.android.da_management.features.limits_cross_site.mla.detail.model

import com.google.gson.annotations.SerializedName

data class LimitsUpdateBodyDto(
    @SerializedName("id") var capId: String,
    @SerializedName("value") var value: Long,
    @SerializedName("modification_type") var status: LimitStatusDto.Status,
)
