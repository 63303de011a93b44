/*
 * Parses one labelled account detail from JSON, pairing a label and a value with a display type
 * and a component id. Because it implements ComponentIdProvider, code typed against that interface
 * can read componentId without knowing this class.
 */
package com.quanerex.android.da_management.features.mlm.clabe.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.da_management.commons.entities.dto.AndesType
import com.quanerex.android.da_management.features.pix.home.dto.ComponentIdProvider

/**
 * The JSON key dot_type is read into dotAndesType, so the property name differs from the key.
 * componentId overrides the interface property and, like every field here, is null when the key is
 * absent.
 */
@Keep
@Model
data class DotAccountInfoDto(
    @SerializedName("dot_type")
    val dotAndesType: AndesType? = null,
    @SerializedName("label")
    val label: String? = null,
    @SerializedName("value")
    val value: String? = null,
    @SerializedName("component_id")
    override val componentId: String? = null
) : ComponentIdProvider
