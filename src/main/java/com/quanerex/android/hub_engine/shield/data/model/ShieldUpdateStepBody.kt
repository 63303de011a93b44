/*
 * Builds the step-update body, which carries a transaction_code instead of the creation body's hub
 * and transaction ids, alongside the same navigation and context types.
 */
package com.quanerex.android.hub_engine.shield.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import kotlinx.parcelize.Parcelize

@Model
@Parcelize
data class ShieldUpdateStepBody(
    @SerializedName("transaction_code")
    val transactionCode: String,
    @SerializedName("navigation")
    val navigation: Navigation,
    @SerializedName("context")
    val context: RequestContext
) : Parcelable
