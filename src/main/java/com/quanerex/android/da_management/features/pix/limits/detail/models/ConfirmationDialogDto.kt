/*
 * Holds the content of a confirmation dialog, including its actions, limit states and reauth
 * types, for Gson mapping.
 */
package com.quanerex.android.da_management.features.pix.limits.detail.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.da_management.features.pix.limits.helpers.TrackDto

@Keep
@Model
data class ConfirmationDialogDto(
    val title: String?,
    @SerializedName("subtitle")
    val subtitle: String?,
    @SerializedName("asset")
    val asset: String?,
    val modifyLimitText: String?,
    val trackClose: TrackDto?,
    val actions: List<ActionDto>?,
    var limitsState: List<LimitState>? = null,
    @SerializedName("reauth_types")
    val reauthTypes: List<ReauthType>? = null,
    @SerializedName("show_dividers")
    val showDividers: Boolean? = true,
) {
    /**
     * Gson reads these from the lowercase JSON strings increase and decrease.
     */
    enum class ReauthType {
        @SerializedName("increase")
        INCREASE,
        @SerializedName("decrease")
        DECREASE;
    }
}
