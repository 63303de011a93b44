/*
 * Models the request body for updating a step, which Gson writes as JSON and Parcelize makes
 * Parcelable.
 */
package com.quanerex.android.meliuser.registration.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.meliuser.common.data.model.MURequestContext
import kotlinx.parcelize.Parcelize

/**
 * Transaction code and extra params may be null, while context is required.
 */
@Model
@Parcelize
data class RMUUpdateStepBody(
    @SerializedName("transaction_code") val transactionCode: String?,
    @SerializedName("extra_params") val extraParams: Map<String, String>?,
    @SerializedName("context") val context: MURequestContext
) : Parcelable
