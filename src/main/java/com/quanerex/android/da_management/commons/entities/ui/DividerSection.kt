/*
 * Describes a divider component with optional margins and a component id, and exposes that id
 * through ComponentIdProvider.
 */
package com.quanerex.android.da_management.commons.entities.ui

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.da_management.commons.entities.dto.MarginsDto
import com.quanerex.android.da_management.features.pix.home.dto.ComponentIdProvider

@Keep
@Model
@StabilityInferred(parameters = 0)
data class DividerSection(
    @SerializedName("margins") val margins: MarginsDto? = null,
    @SerializedName("component_id") override val componentId: String? = null
) : ComponentIdProvider
