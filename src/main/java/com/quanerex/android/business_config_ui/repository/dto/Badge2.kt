/*
 * Describes a badge whose seven fields are all required strings, each read from the JSON key of
 * the same name.
 */
package com.quanerex.android.business_config_ui.repository.dto

import com.google.gson.annotations.SerializedName

data class Badge2(
    @SerializedName("id")val id: String,
    @SerializedName("type")val type: String,
    @SerializedName("color")val color: String,
    @SerializedName("text")val text: String,
    @SerializedName("size")val size: String,
    @SerializedName("border")val border: String,
    @SerializedName("hierarchy")val hierarchy: String
) {
    /**
     * Prints the name Badge rather than the class name Badge2, listing the fields in declaration
     * order.
     */
    override fun toString(): String =
        "Badge(id=$id, type=$type, color=$color, text=$text, size=$size, border=$border, hierarchy=$hierarchy)"
}
