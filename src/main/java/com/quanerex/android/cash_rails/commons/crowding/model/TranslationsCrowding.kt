/*
 * Gson root of a translations response, holding a nullable list of projects.
 */
package com.quanerex.android.cash_rails.commons.crowding.model

import com.google.gson.annotations.SerializedName

data class TranslationsCrowding(
    @SerializedName("projects") val projects: List<TranslationsProjects>?
)
