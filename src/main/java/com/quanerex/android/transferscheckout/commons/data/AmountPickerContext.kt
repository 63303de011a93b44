package com.quanerex.android.transferscheckout.commons.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.transferscheckout.commons.utils.Generated

@Generated
@Keep
@Model
data class AmountPickerContext(

    @SerializedName("amount")
    val amount: String? = null,

    @SerializedName("category_id")
    val categoryId: String? = null,

    @SerializedName("category_value")
    val categoryValue: String? = null,

    @SerializedName("idempotency_key")
    val idempotencyKey: String? = null,

    @SerializedName("authorized_payment")
    val authorizedPayment: Boolean? = false,

    @SerializedName("currency")
    val currency: String? = null
)
