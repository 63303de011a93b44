/*
 * Settings handler for the contacts permission card that hands the fragment's context to f8.f.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.fragment

import com.google.android.gms.internal.mlkit_vision_common.f8
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.state.DashboardStateBase

internal class ContactsPermissionCardSettings(
    private val fragment: UnifiedDashboardSearchBaseFragment<DashboardStateBase>
) : () -> Unit {
    override fun invoke() {
        // When the fragment has no context, such as when it is not attached, nothing is called.
        fragment.context?.let {
            f8.f(it)
        }
    }
}
