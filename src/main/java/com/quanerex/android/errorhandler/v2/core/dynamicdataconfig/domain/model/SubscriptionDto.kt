/*
 * Carries subscription settings from JSON: whether config is active and an optional retry cap.
 */
package com.quanerex.android.errorhandler.v2.core.dynamicdataconfig.domain.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

/**
 * Kotlin names differ from JSON keys, which the annotations map.
 */
@Model
data class SubscriptionDto(@SerializedName("active") val isConfigActive: Boolean,
                           @SerializedName("max_subscription_retries") val maxSubscription: Int?) : Serializable
