/*
 * Top-level limits dashboard response that combines an optional bottom sheet and daily limit card
 * with a title and track. Only bottom_sheet and daily_limit_card are remapped, and missing keys
 * leave nulls.
 */
package com.quanerex.android.da_ops_management.core.features.limits.dashboard.data.remote.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.da_ops_management.core.common.data.remote.model.TextApiModel
import com.quanerex.android.da_ops_management.core.common.data.remote.model.TrackApiModel

@Keep
data class LimitsDashboardResponseApiModel(
    @SerializedName("bottom_sheet") val bottomSheetApiModel: BottomSheetApiModel?,
    @SerializedName("daily_limit_card") val dailyLimitCardApiModel: DailyLimitCardApiModel?,
    val title: TextApiModel?,
    val track: TrackApiModel?
)
