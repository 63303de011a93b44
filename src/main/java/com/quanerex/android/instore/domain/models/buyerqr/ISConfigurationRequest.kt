/*
 * Bundles the device id, device time and signature config into one Serializable request object.
 */
package com.quanerex.android.instore.domain.models.buyerqr

import com.quanerex.android.commons.serialization.annotations.Model

import java.io.Serializable

@Model
data class ISConfigurationRequest(
    val deviceId: String,
    val deviceTime: Long,
    val signature: ISSignatureConfig
) : Serializable
