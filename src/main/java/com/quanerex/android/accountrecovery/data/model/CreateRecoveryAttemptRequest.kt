/*
 * Holds a transaction id and user id under the same JSON keys as CancelRecoveryAttemptRequest, so
 * both bodies serialize to identical shapes.
 */
package com.quanerex.android.accountrecovery.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import kotlinx.parcelize.Parcelize

@Model
@Parcelize
internal data class CreateRecoveryAttemptRequest(
    @SerializedName("transaction_id")
    val transactionId: String,

    @SerializedName("user_id")
    val userId: String

) : Parcelable
