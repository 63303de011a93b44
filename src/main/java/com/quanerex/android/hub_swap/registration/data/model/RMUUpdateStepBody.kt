/*
 * Request body for updating one registration step, sent as JSON under snake_case keys.
 */
package com.quanerex.android.hub_swap.registration.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.hub_swap.common.data.model.MURequestContext
import kotlinx.parcelize.Parcelize

@Model
@Parcelize
data class RMUUpdateStepBody(
    @SerializedName("transaction_code")
    val transactionCode: String?,
    @SerializedName("extra_params")
    val extraParams: Map<String, String>?,
    @SerializedName("context")
    val context: MURequestContext,
) : Parcelable
