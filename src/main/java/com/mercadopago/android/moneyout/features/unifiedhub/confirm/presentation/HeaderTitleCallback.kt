/*
 * Writes a received header title into the activity's header title view by calling
 * ViewUtils.setText.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.confirm.presentation

import com.mercadopago.android.digital_accounts_components.utils.ViewUtils

internal class HeaderTitleCallback(private val activity: ReviewAndConfirmActivity) :
    Function1<String?, Unit> {
    override fun invoke(headerTitle: String?) {
        headerTitle.let {
            // The title is handed on just as it arrived, null included, so how a null title looks
            // depends on ViewUtils.setText.
            ViewUtils.setText(
                textView = activity.binding.header.headerContent.headerTitle,
                text = headerTitle
            )
        }
    }
}
