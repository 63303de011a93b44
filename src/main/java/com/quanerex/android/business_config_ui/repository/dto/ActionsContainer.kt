/*
 * Pairs a required primary Action with an optional secondary Action, read from JSON.
 */
package com.quanerex.android.business_config_ui.repository.dto

import com.google.gson.annotations.SerializedName

data class ActionsContainer(
    @SerializedName("primary")val primary: Action,
    @SerializedName("secondary")val secondary: Action? = null
)
