/*
 * Describes a help entry with three required strings; JSON may name id as "image" and title as
 * "text".
 */
package com.quanerex.android.business_config_ui.repository.dto

import com.google.gson.annotations.SerializedName

data class Help2(
    @SerializedName(value ="id",alternate = ["image"])val id: String,
    @SerializedName(value = "title",alternate = ["text"])val title: String,
    @SerializedName("link")val link: String
) {
    /**
     * Prints as Help rather than Help2.
     */
    override fun toString(): String = "Help(id=$id, title=$title, link=$link)"
}
