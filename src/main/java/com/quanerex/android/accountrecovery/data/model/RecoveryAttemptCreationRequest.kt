/*
 * Pairs a platform id with a transaction id, sent as "platform_id" and "transaction_id"; unlike
 * the two other request bodies it has no user id.
 */
package com.quanerex.android.accountrecovery.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import kotlinx.parcelize.Parcelize

@Model
@Parcelize
internal data class RecoveryAttemptCreationRequest(
    @SerializedName("platform_id")
    val platformId: String,

    @SerializedName("transaction_id")
    val transactionId: String
) : Parcelable
