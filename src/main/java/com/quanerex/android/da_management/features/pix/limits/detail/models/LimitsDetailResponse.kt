/*
 * Describes the limits detail payload. Every field is nullable and defaults to null. The
 * snake_case keys operation_id and confirmation_modal map onto camelCase properties through
 * SerializedName.
 */
package com.quanerex.android.da_management.features.pix.limits.detail.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class LimitsDetailResponse(
    val title: String? = null,
    @SerializedName("subtitle")
    val subtitle: String? = null,
    @SerializedName("operation_id")
    val operationId: String? = null,
    val faq: Faq? = null,
    val limits: List<Limit>? = null,
    val footer: Footer? = null,
    val actions: List<Action>? = null,
    @SerializedName("confirmation_modal")
    val confirmationModal: ConfirmationModal? = null,
    @SerializedName("banner")
    val banner: String? = null
)
