/*
 * Makes the dashboard's withdraw button visible and ties it to one WithDrawMethod, so a click
 * reaches ContinueButtonClickListener with the activity and that method.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation

import com.mercadopago.android.digital_accounts_components.utils.ViewUtils
import com.mercadopago.android.moneyout.commons.utils.TextResolver
import com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetProfile.presentation.fragment.ContinueButtonClickListener
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.domain.WithDrawMethod

internal suspend fun TransferDashboardActivity.bindWithdrawMethod(withdrawMethod: WithDrawMethod) {
    binding.withdrawButton.apply {
        ViewUtils.setVisible(this, true)
        // The label is the method's title key resolved with the activity's extraParams, which can
        // be null.
        text = TextResolver.resolve(withdrawMethod.titleKey, extraParams)
        setOnClickListener(ContinueButtonClickListener(this@bindWithdrawMethod, withdrawMethod, 8))
    }
}
