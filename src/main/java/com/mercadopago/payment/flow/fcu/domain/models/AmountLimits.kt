/*
 * Nullable min and max amounts; data-class equality compares BigDecimal with scale, so 1.0 differs
 * from 1.00.
 */
package com.mercadopago.payment.flow.fcu.domain.models

import com.quanerex.android.commons.serialization.annotations.Model
import java.math.BigDecimal

@Model
data class AmountLimits(
        val minAmount: BigDecimal?,
        val maxAmount: BigDecimal?
    )
