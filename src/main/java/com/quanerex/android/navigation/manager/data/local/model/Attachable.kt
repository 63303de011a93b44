/*
 * Gson model that holds, under their JSON keys, the feature flag names for depth and horizontal
 * navigation; either name may be null.
 */
package com.quanerex.android.navigation.manager.data.local.model

import com.google.gson.annotations.SerializedName

data class Attachable(
    @SerializedName("feature_flag_for_depth_navigation")
    val featureFlagForDepthNavigation: String?,
    @SerializedName("feature_flag_for_horizontal_navigation")
    val featureFlagForHorizontalNavigation: String?,
)
