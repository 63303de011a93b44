/*
 * Holds one category's installed-app figures for Gson, under snake_case keys.
 */
package com.quanerex.android.behavioral_sdk.behavioral.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * minutesSinceLastInstall is nullable, so Gson's default settings leave the key out when it is
 * null.
 */
data class AppCategoryData(
    @SerializedName("category")
    val category: String,
    @SerializedName("count")
    val count: Int,
    @SerializedName("category_total")
    val categoryTotal: Int,
    @SerializedName("minutes_since_last_install")
    val minutesSinceLastInstall: Long?
) : Serializable
