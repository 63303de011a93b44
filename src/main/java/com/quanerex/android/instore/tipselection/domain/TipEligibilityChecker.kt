/*
 * Decides whether a checkout may offer a tip, from the TipData flag and the first item's unit
 * price.
 */
package com.quanerex.android.instore.tipselection.domain

import com.quanerex.android.instore.dtos.checkout.TipData
import com.mercadopago.android.px.preferences.CheckoutPreference
import java.math.BigDecimal

class TipEligibilityChecker : TipSelectionDomain {

    /**
     * Example: tip allowed, minimum 50, first price 80 gives true; price 40, or any null along the
     * chain, gives false.
     */
    fun isEligibleForTip(
        tipData: TipData?,
        preference: CheckoutPreference?,
    ): Boolean = tipData
        ?.takeIf { it.isAllowTip }
        ?.let { tData ->
            preference?.items
                ?.firstOrNull()
                ?.unitPrice
                ?.let { it >= BigDecimal(tData.minPurchaseAmount) }
        } ?: false
}
