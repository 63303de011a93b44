/*
 * Carries a required realEstateId plus optional params; params defaults to null and withPadding to
 * false.
 */
package com.quanerex.android.credits.ui_components.flox.dtos

import com.quanerex.android.commons.serialization.annotations.Model

import java.io.Serializable

@Model
data class RealEstateDTO(
    val realEstateId: String,
    val params: Map<String, Any>? = null,
    val withPadding: Boolean? = false
) : Serializable
