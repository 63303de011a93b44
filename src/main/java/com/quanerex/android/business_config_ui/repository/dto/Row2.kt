/*
 * Maps one row record from JSON: required id and type strings, optional image and texts, and
 * nested message, call to action, badge, tooltip and snackbar objects, each defaulting to null.
 */
package com.quanerex.android.business_config_ui.repository.dto

import com.google.gson.annotations.SerializedName

data class Row2(
    @SerializedName("id") val id: String,
    @SerializedName("type") val type: String,
    @SerializedName("image") val image: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("subtitle") val subtitle: String? = null,
    @SerializedName("message") val message: Message2? = null,
    @SerializedName("action") val action: CallToAction? = null,
    @SerializedName("badge") val badge: Badge2? = null,
    @SerializedName("tooltip") val tooltip: Tooltip2? = null,
    @SerializedName("readonly") val readOnly: Boolean = false,
    @SerializedName("snackbar") val snackBar: SnackBar2? = null,
    @SerializedName("subtitle_link_text") val subtitleLinkText: String? = null,
    @SerializedName("subtitle_link_url") val subtitleLinkUrl: String? = null,
) {
    // Printed under the name "Row".
    override fun toString(): String =
        "Row(id=$id, type=$type, image=$image, title=$title, subtitle=$subtitle, message=$message, " +
            "action=$action, badge=$badge, tooltip=$tooltip, readOnly=$readOnly, snackBar=$snackBar, " +
            "subtitleLinkText=$subtitleLinkText, subtitleLinkUrl=$subtitleLinkUrl)"
}
