/*
 * Pairs a category name with a list of app strings, under snake_case Gson keys.
 */
package com.quanerex.android.behavioral_sdk.behavioral.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AppCategoryResponse(
    @SerializedName("category")
    val category: String,
    @SerializedName("apps")
    val apps: List<String>
) : Serializable
