/*
 * Holds an id and type pair that Gson reads from matching JSON keys.
 */
package com.quanerex.android.errorhandler.v2.core.experienceconfig.model

import com.google.gson.annotations.SerializedName

data class ConfigResource(
    @SerializedName("id") val id: String,
    @SerializedName("type") val type: String
)
