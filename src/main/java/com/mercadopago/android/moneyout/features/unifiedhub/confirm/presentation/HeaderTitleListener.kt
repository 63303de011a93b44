/*
 * Shows the given header title in the activity's header title view through ViewUtils.setText.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.confirm.presentation

import com.mercadopago.android.digital_accounts_components.utils.ViewUtils

internal class HeaderTitleListener(private val activity: ReviewAndConfirmActivity) :
    Function1<String?, Unit> {

    override fun invoke(headerTitle: String?) {
        headerTitle.let {
            // The value goes to ViewUtils.setText unchanged, even when it is null, and that call
            // decides how it is displayed.
            ViewUtils.setText(
                textView = activity.binding.header.headerContent.headerTitle,
                text = headerTitle
            )
        }
    }
}
