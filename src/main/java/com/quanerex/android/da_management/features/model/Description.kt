package com.quanerex.android.da_management.features.model

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model
import com.mercadopago.android.digital_accounts_components.utils.Generated

@Generated
@Keep
@Model
data class Description(
    val title: String,
    val description: String,
    val accountTitle: String,
    val shareTitle: String,
    val limitsTitle: String,
    val gmfTaxTitle: String,
    val gmfTaxSubtitle: String,
    val gmfTaxInfo: String,
    val gmfTaxDeeplinkText: String
)
