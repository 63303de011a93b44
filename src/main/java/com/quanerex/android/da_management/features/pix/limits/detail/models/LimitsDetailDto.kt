/*
 * Holds the data for the limits detail screen, built from nested DTO types. Every property is
 * nullable, and all except redirect default to null.
 */
package com.quanerex.android.da_management.features.pix.limits.detail.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.da_management.commons.entities.Redirect

/**
 * Because redirect has no default, every constructor call must pass it, even if only as null.
 */
@Keep
@Model
data class LimitsDetailDto(
    val title: String? = null,
    @SerializedName("subtitle")
    val subtitle: String? = null,
    @SerializedName("operation_id")
    val operationId: String? = null,
    val faq: FaqDto? = null,
    val limits: List<LimitDto>? = null,
    val footer: FooterDto? = null,
    val actions: List<ActionDto>? = null,
    val confirmationModal: ConfirmationDialogDto? = null,
    val redirect: Redirect?,
    val banner: String? = null
)
