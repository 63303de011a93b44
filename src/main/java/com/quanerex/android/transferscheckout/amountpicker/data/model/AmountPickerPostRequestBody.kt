package com.quanerex.android.transferscheckout.amountpicker.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.transferscheckout.commons.data.AccountContext
import com.quanerex.android.transferscheckout.commons.data.AmountPickerContext
import com.quanerex.android.transferscheckout.commons.data.CheckoutContext
import com.quanerex.android.transferscheckout.commons.data.FlowContext
import com.quanerex.android.transferscheckout.commons.utils.Generated

@Generated
@Keep
@Model
data class AmountPickerPostRequestBody(
    @SerializedName("flow") val flowContext: FlowContext? = null,
    @SerializedName("checkout") val checkoutContext: CheckoutContext? = null,
    @SerializedName("account") val account: AccountContext? = null,
    @SerializedName("amount_picker") val amountPicker: AmountPickerContext? = null
)
