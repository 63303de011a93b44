/*
 * Describes a snackbar by id, type and message text, with an action that has no default and must
 * be passed, even as null.
 */
package com.quanerex.android.business_config_ui.repository.dto

import com.google.gson.annotations.SerializedName

data class SnackBar2(
    @SerializedName("id") val id: String,
    @SerializedName("type") val type: String,
    @SerializedName("message") val message: String,
    @SerializedName("action") val action: Action?,
) {
    // Printed under the name "SnackBar".
    override fun toString(): String = "SnackBar(id=$id, type=$type, message=$message, action=$action)"
}
