/*
 * Holds tracking data split into known and unknown entries, each a map from string keys to values
 * of any type.
 */
package com.quanerex.android.crypto_payment.payments.commons.model

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class TrackingInfo(
    val knownEntries: Map<String, Any>,
    val unknownEntries: Map<String, Any>
) : Serializable
