/*
 * Gson response model for one editable limit: its id, current value, min and max bounds, helper
 * texts for the min, max and zero cases, and a placeholder. Every field is nullable, so missing
 * keys arrive as null.
 */
package com.quanerex.android.da_ops_management.core.features.limits.common.data.remote.dto

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class InputLimitApiModel(

    @SerializedName("cap_id")
    val capId: String?,

    @SerializedName("current_value")
    val currentValue: Double?,

    @SerializedName("error_max_helper_text")
    val errorMaxHelperText: String?,

    @SerializedName("max_amount")
    val maxAmount: Double?,

    @SerializedName("min_amount")
    val minAmount: Double?,

    @SerializedName("min_helper_text")
    val minHelperText: String?,

    @SerializedName("zero_helper_text")
    val zeroHelperText: String?,

    @SerializedName("placeholder")
    val placeholder: String?
)
