/*
 * Holds a Serializable action: a required id with optional label, target, type and tracking data,
 * where the tracking data defaults to null.
 */
package com.quanerex.android.crypto_payment.payments.commons.model

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class Action(
    val id: String,
    val label: String?,
    val target: String?,
    val type: String?,
    val trackingInfo: TrackingInfo? = null
) : Serializable
