package com.quanerex.android.da_management.features.pix.calculator.model

import androidx.annotation.Keep
import com.mercadopago.android.digital_accounts_components.utils.Generated

@Keep
@Generated
internal data class PixCalculatorResponse(
        val min: Double?,
        val max: Double?,
        val currencySymbol: String?
)
