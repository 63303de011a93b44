package com.quanerex.android.da_management.features.model

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model
import com.mercadopago.android.digital_accounts_components.utils.Generated

@Keep
@Model
@Generated
data class AccountDataGmfTaxResponse(
    val status: String
)
