/*
 * Bundles the hub id, transaction id, navigation and request context into one Gson body, keyed in
 * snake_case by SerializedName; Parcelize generates its Parcel code.
 */
package com.quanerex.android.hub_engine.shield.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import kotlinx.parcelize.Parcelize

@Model
@Parcelize
data class ShieldAttemptCreationBody(
    @SerializedName("hub_id")
    val hubId: String,
    @SerializedName("transaction_id")
    val transactionId: String,
    @SerializedName("navigation")
    val navigation: Navigation,
    @SerializedName("context")
    val context: RequestContext
) : Parcelable
