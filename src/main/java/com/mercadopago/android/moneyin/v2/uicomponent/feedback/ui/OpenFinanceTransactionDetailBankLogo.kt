/*
 * Loads the "debin_bank" drawable and sets it as the bank logo's failure image. runCatching
 * swallows any exception during loading, which leaves the logo unchanged.
 */
package com.mercadopago.android.moneyin.v2.uicomponent.feedback.ui

import android.view.View
import com.quanerex.android.dami_ui_components.utils.DrawableUtils
import com.mercadopago.android.moneyin.v2.databinding.OpenFinanceTransactionDetailBinding

internal suspend fun loadDebinBankLogo(
    view: View,
    binding: OpenFinanceTransactionDetailBinding
) {
    runCatching {
        DrawableUtils.loadDrawable(view.getContext(), "debin_bank")
    }.onSuccess { profileDrawable ->
        binding.bankLogo.hierarchy.setFailureImage(profileDrawable)
    }
}
