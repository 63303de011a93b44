/*
 * Describes a component by its ree_id and component_id, with optional layout sizing, as read from
 * JSON.
 */
package com.quanerex.android.da_management.commons.entities.dto

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.da_management.features.pix.home.dto.ComponentIdProvider
import com.quanerex.android.da_management.features.pix.home.dto.LayoutDimension

/**
 * componentId overrides the ComponentIdProvider property, so this DTO can be handled wherever that
 * interface is accepted. All three fields are nullable and default to null.
 */
@Keep
@Model
data class RealStateDto(
    @SerializedName("ree_id")
    val reeID: String? = null,
    @SerializedName("component_id")
    override val componentId: String? = null,
    @SerializedName("layout_dimension")
    val layoutDimension: LayoutDimension? = null,
) : ComponentIdProvider
