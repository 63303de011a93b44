package com.quanerex.android.personvalidation.camera.infrastructure.domain

import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import kotlinx.parcelize.Parcelize

/**
 * Data class used as input to pass the needed parameters of a notification to the device.
 *
 * @property transactionId of each transaction
 * @property challengeType the flow of the transaction
 */
@Parcelize
@Model
data class PVNotificationToDevice(
    val transactionId: String?,
    val challengeType: String?,
) : Parcelable
