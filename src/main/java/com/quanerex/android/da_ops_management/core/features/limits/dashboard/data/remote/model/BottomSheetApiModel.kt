/*
 * Models the bottom sheet object in the limits dashboard JSON: its continue button, reauth data,
 * input limit, allow-max text, title and track. Gson maps the snake_case keys through
 * @SerializedName, and title and track use their own property names as keys.
 */
package com.quanerex.android.da_ops_management.core.features.limits.dashboard.data.remote.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.da_ops_management.core.common.data.remote.model.ComplexButtonApiModel
import com.quanerex.android.da_ops_management.core.common.data.remote.model.TextApiModel
import com.quanerex.android.da_ops_management.core.common.data.remote.model.TrackApiModel
import com.quanerex.android.da_ops_management.core.features.limits.common.data.remote.dto.InputLimitApiModel
import com.quanerex.android.da_ops_management.core.features.limits.common.data.remote.dto.ReAuthApiModel
import java.io.Serializable

@Keep
data class BottomSheetApiModel(
    @SerializedName("continue_button") val continueButton: ComplexButtonApiModel?,
    @SerializedName("reauth") val reAuth: ReAuthApiModel?,
    @SerializedName("input_limit") val inputLimitApiModel: InputLimitApiModel?,
    @SerializedName("allow_max_text") val allowMaxText: String?,
    val title: TextApiModel?,
    val track: TrackApiModel?
) : Serializable
