package com.quanerex.android.transferscheckout.checkout.data.model

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import com.quanerex.android.transferscheckout.commons.utils.Generated

class TransferRequestBody {

    @Generated
    @StabilityInferred(parameters = 1)
    data class ReAuthResponse(
        @SerializedName("id")
        val id: String?,
        @SerializedName("token")
        val token: String?
    )
}
