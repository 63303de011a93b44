package com.quanerex.android.discounts.payers.checkout.models

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.discounts.payers.commons.domain.Tracking
import java.io.Serializable

/**
 * Model of action.
 *
 * @param id Action id
 * @param label Action label
 * @param target Action target
 * @param type Action type
 * @param icon Action icon
 * @param tracking Action tracking.
 * @param trackingInfo Action tracking info.
 */
@Model
data class Action(
    val id: String? = null,
    val label: String? = null,
    val target: String? = null,
    val type: String? = null,
    val icon: String? = null,
    val tracking: Tracking? = null,
    val trackingInfo: TrackingInfo? = null
) : Serializable
