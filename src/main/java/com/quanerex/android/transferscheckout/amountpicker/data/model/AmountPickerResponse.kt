package com.quanerex.android.transferscheckout.amountpicker.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.amountscreen.integration.model.body.preset.PresetItem
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.transferscheckout.commons.data.CheckoutContext
import com.quanerex.android.transferscheckout.commons.utils.Generated

@Generated
@Keep
@Model
data class AmountPickerResponse(
    @SerializedName("amount_section") val amountSection: AmountSection? = null,
    @SerializedName("footer_section") val footerSection: FooterSection? = null,
    @SerializedName("collector_section") val collectorSection: CollectorSection? = null,
    @SerializedName("checkout_context") val checkoutContext: CheckoutContext? = null,
    @SerializedName("presets") val presets: List<PresetItem>? = null
)
