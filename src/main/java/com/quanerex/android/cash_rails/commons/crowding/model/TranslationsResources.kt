/*
 * One named, typed translation value inside a project's resources list; every field may be null.
 */
package com.quanerex.android.cash_rails.commons.crowding.model

import com.google.gson.annotations.SerializedName

data class TranslationsResources(
    @SerializedName("name") val name: String?,
    @SerializedName("type") val type: String?,
    @SerializedName("value") val value: String?
)
