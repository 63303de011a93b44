/*
 * Carries the object under saved_values plus an optional snackbar, and neither one has a default.
 */
package com.quanerex.android.business_config_ui.repository.dto

import com.google.gson.annotations.SerializedName

data class SwitchStructure(
    @SerializedName("snackbar") val snackBar: SnackBar2?,
    @SerializedName("saved_values") val savedValue: SavedValue
)
