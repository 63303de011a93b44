/*
 * Bundles a profile id, per-category app data and an overall app count into one Gson body.
 */
package com.quanerex.android.behavioral_sdk.behavioral.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * totalAppsCount is a separate field, and nothing here ties it to the category counts.
 */
data class InstalledAppsRequest(
    @SerializedName("profile_id")
    val profileId: String,
    @SerializedName("app_categories")
    val appCategories: List<AppCategoryData>,
    @SerializedName("total_apps_count")
    val totalAppsCount: Int
) : Serializable
