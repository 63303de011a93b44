/*
 * Loads the bank icon for an Open Finance transaction detail and shows it in the given binding.
 */
package com.mercadopago.android.moneyin.v2.openfinance.feedback.model

import com.mercadopago.android.moneyin.v2.databinding.OpenFinanceTransactionDetailBinding
import com.mercadopago.android.moneyin.v2.recurrence.commons.loadIcon

internal suspend fun OpenFinanceTransactionDetail.loadBankIcon(binding: OpenFinanceTransactionDetailBinding) {
    // A failed load is swallowed, so the icon view is left unchanged.
    runCatching {
        loadIcon(context, "debin_bank")
    }.onSuccess {
        // Show the loaded bank icon in the drawee hierarchy
        binding.bankIcon.hierarchy.i(it, 5)
    }
}
