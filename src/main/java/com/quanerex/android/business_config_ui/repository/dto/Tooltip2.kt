/*
 * Describes a tooltip as Gson reads it from JSON, each field tied to its key by @SerializedName.
 * id, color and side are non-null with no default, while title, content, delay, actions and image
 * default to null.
 */
package com.quanerex.android.business_config_ui.repository.dto

import com.google.gson.annotations.SerializedName

data class Tooltip2(
        @SerializedName("id")
        val id: String,
        @SerializedName("title")
        val title: String? = null,
        @SerializedName("content")
        val content: String? = null,
        @SerializedName("color")
        val color: String,
        @SerializedName("side")
        val side: String,
        @SerializedName("delay")
        val delay: Float? = null,
        @SerializedName("actions")
        val actions: List<Action>? = null,
        @SerializedName("image")
        val image: String? = null,
) {
    /**
     * Prints the label Tooltip rather than Tooltip2, listing all eight fields in declaration
     * order.
     */
    override fun toString(): String =
        "Tooltip(id=$id, title=$title, content=$content, color=$color, side=$side, delay=$delay, actions=$actions, image=$image)"
}
