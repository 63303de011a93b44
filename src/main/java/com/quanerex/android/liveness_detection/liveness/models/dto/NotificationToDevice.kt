/*
 * Pairs a transaction id with a challenge type, both of them required non-null strings.
 */
package com.quanerex.android.liveness_detection.liveness.models.dto

import com.google.android.gms.common.annotation.KeepName
import com.quanerex.android.commons.serialization.annotations.Model

@KeepName
@Model
public data class NotificationToDevice(
    val transactionId: String,
    val challengeType: String,
)
