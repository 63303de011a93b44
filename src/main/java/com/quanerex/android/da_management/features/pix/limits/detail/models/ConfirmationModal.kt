/*
 * Holds a confirmation modal's text, asset, tracking and actions, read from JSON through Gson key
 * names.
 */
package com.quanerex.android.da_management.features.pix.limits.detail.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
@Keep
data class ConfirmationModal(
    val title: String?,
    @SerializedName("subtitle") val subtitle: String?,
    @SerializedName("asset") val asset: String?,
    @SerializedName("modify_limit_text") val modifyLimitText: String?,
    @SerializedName("track_close") val trackClose: Track?,
    val actions: List<Action>?,
    @SerializedName("reauth_types") val reauthTypes: List<ConfirmationDialogDto.ReauthType> = mutableListOf(ConfirmationDialogDto.ReauthType.INCREASE),
    @SerializedName("show_dividers") val showDividers: Boolean? = true
)
