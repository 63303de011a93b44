/*
 * Header back handler: it casts the fragment's transferAssistant to UnifiedDashboardActivity?, so
 * a null transferAssistant means nothing happens, while a non-null value of another type makes the
 * cast throw; otherwise it calls onHeaderBack.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.fragment

import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.UnifiedDashboardActivity
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.state.DashboardStateBase

internal class HeaderBackAction(
    private val fragment: UnifiedDashboardSearchBaseFragment<DashboardStateBase>
) : () -> Unit {
    override fun invoke() {
        (fragment.transferAssistant as UnifiedDashboardActivity?)?.onHeaderBack()
    }
}
