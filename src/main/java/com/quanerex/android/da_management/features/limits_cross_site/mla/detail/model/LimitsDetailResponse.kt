/*
 * Reads the same JSON keys as LimitsDetailDto except redirect_link, but into the Reauth, Navbar,
 * Section, Action and ConfirmationModal types, and each of its six properties is null when its key
 * is absent.
 */
package com.quanerex.android.da_management.features.limits_cross_site.mla.detail.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class LimitsDetailResponse(@SerializedName("reauth") val reauth: Reauth? = null, @SerializedName("navbar") val navbar: Navbar? = null, @SerializedName("sections") val sections: List<Section>? = null, @SerializedName("actions") val actions: List<Action>? = null, @SerializedName("confirmation_modal") val confirmationModal: ConfirmationModal? = null, @SerializedName("restore_limits_modal") val restoreLimitsModal: ConfirmationModal? = null)
