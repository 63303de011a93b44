/*
 * Handles a single-string callback by writing that string into the header title view of the
 * activity's title section through setTextOrHide.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.confirm.presentation

import com.mercadopago.android.digital_accounts_components.utils.setTextOrHide

internal class AlternateHeaderTitleChange(private val activity: ReviewAndConfirmActivity) : (String) -> Unit {
    override fun invoke(p1: String) {
        activity.binding.reviewAndConfirmFragmentTitle.header.headerTitle.setTextOrHide(p1)
    }
}
