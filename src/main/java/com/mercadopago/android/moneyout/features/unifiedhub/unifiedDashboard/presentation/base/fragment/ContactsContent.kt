/*
 * Re-enters Contacts with contactsScope as an extra receiver, passing state, composer and the
 * changed flags with the lowest bit set, so the contacts block redraws inside its original scope.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.fragment

import androidx.compose.foundation.layout.w
import androidx.compose.runtime.Composer
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.state.DashboardStateBase
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.state.UnifiedDashboardState
import com.mercadopago.selling.utils.extensions.ComposeChangedFlags

/**
 * Restarts Contacts in the given scope with the given composer when its scope is recomposed.
 */
internal fun UnifiedDashboardBaseFragment<DashboardStateBase>.ContactsContent(
    contactsScope: w,
    state: UnifiedDashboardState, it: Composer, changed: Int
) {
    // with makes contactsScope an implicit receiver for the call, alongside the fragment.
    with(contactsScope) {
        Contacts(state, it, ComposeChangedFlags.updateChangedFlags(changed or 0x1))
    }
}
