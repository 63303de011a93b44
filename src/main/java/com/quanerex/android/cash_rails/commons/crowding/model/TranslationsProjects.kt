/*
 * One translations project parsed by Gson; getTranslationsResources picks among these by comparing
 * its site to the uppercased requested site.
 */
package com.quanerex.android.cash_rails.commons.crowding.model

import com.google.gson.annotations.SerializedName

data class TranslationsProjects(
    @SerializedName("name") val name: String?,
    @SerializedName("version") val version: String?,
    @SerializedName("site") val site: String?,
    @SerializedName("resources") val resources: List<TranslationsResources>?
)
