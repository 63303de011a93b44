/*
 * Ties a transaction id to an optional reauthentication id and the device involved, read from JSON
 * under transaction_id, reauthentication_id and device. Equality checks all three and leaves the
 * device to Device.equals, so two transactions match only when every device field matches too.
 */
package com.quanerex.android.security_two_fa.totpinapp.model

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@StabilityInferred(parameters = 1)
@Model
internal class Transaction(
    @SerializedName("transaction_id") val transactionId: String,
    @SerializedName("reauthentication_id") val reauthenticationId: String?,
    @SerializedName("device") val device: Device
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Transaction) return false

        if (transactionId != other.transactionId) return false
        if (reauthenticationId != other.reauthenticationId) return false
        if (device != other.device) return false

        return true
    }

    override fun hashCode(): Int {
        var result = transactionId.hashCode()
        // A null reauthentication id adds 0 before the next multiply, so it hashes the same as an
        // id whose string hash is 0.
        result = 31 * result + (reauthenticationId?.hashCode() ?: 0)
        result = 31 * result + device.hashCode()
        return result
    }

    override fun toString(): String {
        return "Transaction(transactionId=$transactionId, reauthenticationId=$reauthenticationId, device=$device)"
    }
}
