/*
 * Groups the context objects that Gson reads from one JSON document, each taken from the top-level
 * key declared in the companion object.
 */
package com.quanerex.android.transferscheckout.checkout.data.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.transferscheckout.commons.data.AccountContext
import com.quanerex.android.transferscheckout.commons.data.AmountPickerContext
import com.quanerex.android.transferscheckout.commons.data.CalendarContext
import com.quanerex.android.transferscheckout.commons.data.CheckoutContext
import com.quanerex.android.transferscheckout.commons.data.FlowContext
import com.quanerex.android.transferscheckout.commons.data.FrequencyContext

/**
 * Every property is nullable: a key missing from the JSON leaves its context null, so callers must
 * check each one before use.
 */
internal data class CheckoutDeeplinkData(
    @SerializedName(FLOW)
    val flowContext: FlowContext?,
    @SerializedName(ACCOUNT)
    val accountContext: AccountContext?,
    @SerializedName(CHECKOUT)
    val checkoutContext: CheckoutContext?,
    @SerializedName(CALENDAR)
    val calendarContext: CalendarContext?,
    @SerializedName(FREQUENCY)
    val frequencyContext: FrequencyContext?,
    @SerializedName(AMOUNT_PICKER)
    val amountPickerContext: AmountPickerContext?,
) {
    /**
     * A key that does not match the incoming JSON leaves its context null instead of raising an
     * error.
     */
    companion object {
        private const val ACCOUNT = "account"
        private const val AMOUNT_PICKER = "amount_picker"
        private const val CALENDAR = "calendar"
        private const val CHECKOUT = "checkout"
        private const val FLOW = "flow"
        private const val FREQUENCY = "frequency"
    }
}
