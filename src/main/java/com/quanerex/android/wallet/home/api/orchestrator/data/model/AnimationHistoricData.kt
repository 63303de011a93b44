/*
 * Records each animation id's frequency, last timestamp and retry count. The timestamp and retries
 * are mutable, so an existing entry can be updated in place.
 */
package com.quanerex.android.wallet.home.api.orchestrator.data.model

import android.annotation.SuppressLint
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import kotlinx.parcelize.Parcelize

@SuppressLint("ParcelCreator")
@Model
@Parcelize
data class AnimationHistoricData(
        @SerializedName("id") val id: String?,
        @SerializedName("frequency")val frequency: String?,
        @SerializedName("timestamp") var timestamp: Long?,
        @SerializedName("retries") var retries: Int?,
) : Parcelable
