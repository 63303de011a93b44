/*
 * Serializable tracking record whose properties use the Gson keys path, action, referral and
 * params; only path is non-null, and params can be reassigned.
 */
package com.quanerex.android.nfcpayments.core.utils.tracker

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class MelidataTrack(
    @SerializedName("path")
    val path: String,
    @SerializedName("action")
    val action: String?,
    @SerializedName("referral")
    val referral: String?,
    @SerializedName("params")
    var params: Map<String, Any?>?
) : Serializable
