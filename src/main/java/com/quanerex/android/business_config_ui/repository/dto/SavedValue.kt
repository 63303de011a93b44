/*
 * Wraps the single string sent under the JSON key new_value.
 */
package com.quanerex.android.business_config_ui.repository.dto

import com.google.gson.annotations.SerializedName

data class SavedValue(
    @SerializedName("new_value") val newValue: String,
)
