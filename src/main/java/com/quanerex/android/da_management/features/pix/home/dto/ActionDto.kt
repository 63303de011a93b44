/*
 * Carries the same action data as Action, but with a SnackbarDto and no defaults.
 */
package com.quanerex.android.da_management.features.pix.home.dto

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.da_management.features.pix.limits.helpers.TrackDto

/**
 * buttonType and batchIcon are read under their camelCase names, and action_link is the only key
 * accepted for the link.
 */
@Keep
@Model
data class ActionDto(
    val icon: String?,
    val title: String?,
    val type: Action.Type?,
    val buttonType: Action.Button?,
    @SerializedName("chevron_icon")
    val chevronIcon: String?,
    val batchIcon: String?,
    @SerializedName("action_link")
    val actionLink: String?,
    val snackbar: SnackbarDto?,
    val track: TrackDto?
)
