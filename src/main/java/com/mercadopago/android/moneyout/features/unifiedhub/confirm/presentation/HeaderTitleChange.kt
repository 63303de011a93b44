/*
 * Sets the title section's header text from the received string using setTextOrHide.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.confirm.presentation

import com.mercadopago.android.digital_accounts_components.utils.setTextOrHide

internal class HeaderTitleChange(private val activity: ReviewAndConfirmActivity) : (String) -> Unit {
    override fun invoke(p1: String) {
        activity.binding.reviewAndConfirmFragmentTitle.header.headerTitle.setTextOrHide(p1)
    }
}
