/*
 * Pairs a type string with its structure, and is open rather than data so other classes can extend
 * it.
 */
package com.quanerex.android.meliplaces_ui.data.service.dto

import com.google.gson.annotations.SerializedName

open class ComponentDTO(
    @SerializedName("type") val type: String,
    @SerializedName("structure") val structure: StructureDto,
)
