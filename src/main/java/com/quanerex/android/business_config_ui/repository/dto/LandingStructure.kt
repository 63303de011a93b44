/*
 * Holds landing page content: a nullable title, which has no default, and optional sections.
 */
package com.quanerex.android.business_config_ui.repository.dto

import com.google.gson.annotations.SerializedName

data class LandingStructure(
    @SerializedName("title") val title: String?,
    @SerializedName("sections") val sections: List<Section2>? = null
)
