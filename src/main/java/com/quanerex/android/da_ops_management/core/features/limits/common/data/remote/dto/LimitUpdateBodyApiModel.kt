/*
 * Gson request body for updating one limit. Status is written under the key modification_type, as
 * the enum's name unless that enum declares SerializedName values.
 */
package com.quanerex.android.da_ops_management.core.features.limits.common.data.remote.dto

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.da_ops_management.core.common.domain.model.LimitInputData

@Keep
data class LimitUpdateBodyApiModel(

    @SerializedName("cap_id")
    var capId: String,

    @SerializedName("value")
    var value: Double,

    @SerializedName("modification_type")
    var status: LimitInputData.Status,

    )
