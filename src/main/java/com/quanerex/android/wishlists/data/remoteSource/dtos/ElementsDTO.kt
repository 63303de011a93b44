/*
 * Holds one element record read from JSON by Gson, each snake_case key mapped to a nullable
 * property, with the nested entity_data object parsed into a VariationDTO.
 */
package com.quanerex.android.wishlists.data.remoteSource.dtos

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

/**
 * As a data class, its equals and hashCode cover all seven properties, including the listIds list
 * and the nested VariationDTO.
 */
@Model
data class ElementsDTO(
    @SerializedName("entity_id") val entityId: String? = null,
    @SerializedName("entity_type") val entityType: String? = null,
    @SerializedName("platform") val platform: String? = null,
    @SerializedName("platform_id") val platformId: String? = null,
    @SerializedName("list_ids") val listIds: List<String>? = null,
    @SerializedName("reference_item_id") val referenceItemId: String? = null,
    @SerializedName("entity_data") val entityData: VariationDTO? = null
) : Serializable
