/*
 * Gson model for a limits detail payload: re-auth data, a nav bar, sections, actions, a redirect
 * link and two modals.
 */
package com.quanerex.android.da_management.features.limits_cross_site.mla.detail.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.da_management.commons.entities.dto.ActionDto
import com.quanerex.android.da_management.commons.entities.dto.NavBarDto
import com.quanerex.android.da_management.commons.entities.dto.SectionDto

/**
 * Every property defaults to null, so Kotlin also emits a no-argument constructor and any absent
 * JSON key leaves its property null; confirmation_modal and restore_limits_modal share the
 * ConfirmModalDto shape.
 */
@Keep
@Model
data class LimitsDetailDto(@SerializedName("reauth") val reAuth: ReAuthDto? = null, @SerializedName("navbar") val navbar: NavBarDto? = null, @SerializedName("sections") val sections: List<SectionDto>? = null, @SerializedName("actions") val actions: List<ActionDto>? = null, @SerializedName("redirect_link") val redirectLink: String? = null, @SerializedName("confirmation_modal") val confirmationModal: ConfirmModalDto? = null, @SerializedName("restore_limits_modal") val restoreLimitsModal: ConfirmModalDto? = null)
