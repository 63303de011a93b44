/*
 * Holds a Gson-mapped message with optional id, title and content, required color and hierarchy
 * strings, a dismissible flag and optional actions and primary link.
 */
package com.quanerex.android.business_config_ui.repository.dto

import com.google.gson.annotations.SerializedName

data class Message2(
    @SerializedName("id") val id: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName(value = "content", alternate = ["body"]) val content: String? = null,
    @SerializedName("color") val color: String,
    @SerializedName("hierarchy") val hierarchy: String,
    @SerializedName("dismissible") val dismissible: Boolean = false,
    @SerializedName("actions") val actions: ActionsContainer? = null,
    @SerializedName("primaryLink") val primaryLink: Action? = null,
) {
    // Printed under the name "Message".
    override fun toString(): String =
        "Message(id=$id, title=$title, content=$content, color=$color, hierarchy=$hierarchy, " +
            "dismissible=$dismissible, actions=$actions, primaryLink=$primaryLink)"
}
