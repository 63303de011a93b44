/*
 * Lists post-remedy outcomes. Gson maps each constant to and from the lowercase name in its
 * SerializedName annotation.
 */
package com.mercadopago.android.px.internal.domain.model

import com.google.gson.annotations.SerializedName

enum class PostRemedyStatus {
    @SerializedName("cancelled") CANCELLED,
    @SerializedName("completed") COMPLETED,
    @SerializedName("random_charge_rejected") RANDOM_CHARGE_REJECTED,
    @SerializedName("timeout") TIMEOUT,
    @SerializedName("error") ERROR
}
