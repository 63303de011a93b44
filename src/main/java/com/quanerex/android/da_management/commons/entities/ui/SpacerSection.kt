/*
 * Spacer component with optional margins and dimensions; it satisfies ComponentIdProvider by
 * overriding componentId with a nullable constructor property.
 */
package com.quanerex.android.da_management.commons.entities.ui

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.da_management.commons.entities.dto.MarginsDto
import com.quanerex.android.da_management.commons.entities.dto.SizeDto
import com.quanerex.android.da_management.features.pix.home.dto.ComponentIdProvider

@Keep
@Model
data class SpacerSection(
    @SerializedName("margins") val margins: MarginsDto? = null,
    @SerializedName("dimensions") val dimensions: SizeDto? = null,
    @SerializedName("component_id") override val componentId: String? = null
): ComponentIdProvider
