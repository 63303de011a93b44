/*
 * Immutable value bundling installment amount, count, interest, site and display flags;
 * totalPaidAmount is optional and defaults to null.
 */
package com.mercadopago.selling.data.domain.model.enterpin

import com.quanerex.android.commons.core.model.SiteId
import java.math.BigDecimal

data class EnterPinInput(
    val installmentAmount: BigDecimal,
    val installments: Int,
    val isInterestFree: Boolean,
    val siteId: SiteId,
    val hasInstallments: Boolean,
    val needsShowTotal: Boolean,
    val totalPaidAmount: BigDecimal? = null,
)
