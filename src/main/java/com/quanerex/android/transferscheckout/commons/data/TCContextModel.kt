/*
 * Holds the optional context sections of a Gson-serialized payload, each read from its snake_case
 * JSON key; a section absent from the JSON stays null.
 */
package com.quanerex.android.transferscheckout.commons.data

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Keep preserves the class and its fields through code shrinking, since Gson fills them by
 * reflection.
 */
@Keep
@StabilityInferred(parameters = 0)
@Model
data class TCContextModel(
    @SerializedName("flow") val flow: FlowContext? = null,
    @SerializedName("account") val account: AccountContext? = null,
    @SerializedName("checkout") val checkout: CheckoutContext? = null,
    @SerializedName("calendar") val calendar: CalendarContext? = null,
    @SerializedName("frequency") val frequency: FrequencyContext? = null,
    @SerializedName("amount_picker") val amountPicker: AmountPickerContext? = null
)
