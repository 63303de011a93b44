/*
 * Data model for a JSON payload with four required sections, each snake_case key mapped by Gson to
 * one typed property, including the shared checkout context.
 */
package com.quanerex.android.transferscheckout.amountpicker.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.transferscheckout.commons.data.CheckoutContext

@Keep
@Model
data class AmountPicker (
    @SerializedName("amount_section")
    val amountSection: AmountSection,
    @SerializedName("footer_section")
    val footerSection: FooterSection,
    @SerializedName("collector_section")
    val collectorSection: CollectorSection,
    @SerializedName("checkout_context")
    val checkoutContext: CheckoutContext
)
