/*
 * Carries an error state for a service component: a badge type, a title and subtitle, a component
 * id through ComponentIdProvider, and a layout dimension.
 */
package com.quanerex.android.da_management.commons.entities.dto

import com.google.gson.annotations.SerializedName
import com.quanerex.android.da_management.features.pix.home.dto.ComponentIdProvider
import com.quanerex.android.da_management.features.pix.home.dto.LayoutDimension

data class ServiceErrorDto(
    val andesBadgeType: String? = null,
    val title: String? = null,
    val subtitle: String? = null,
    override val componentId: String? = null,
    @SerializedName("layout_dimension")
    val layoutDimension: LayoutDimension? = null
) : ComponentIdProvider
