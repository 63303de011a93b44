package com.quanerex.android.transferscheckout.commons.data

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.transferscheckout.commons.utils.Generated

@Generated
@Keep
@Model
data class ReAuthRequest(
    @SerializedName("operation_id")
    val operationId: String?,
    @SerializedName("extra_info")
    val extraInfo: String?,
    @SerializedName("product_id")
    val productId: String?
)
