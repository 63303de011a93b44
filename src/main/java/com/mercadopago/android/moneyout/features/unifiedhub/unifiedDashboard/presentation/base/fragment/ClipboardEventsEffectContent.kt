/*
 * Forwards a recomposition restart of ClipboardEventsEffect, passing the composer through and the
 * changed flags with their lowest bit set.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.fragment

import androidx.compose.runtime.Composer
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.state.DashboardStateBase
import com.mercadopago.selling.utils.extensions.ComposeChangedFlags

/**
 * Restarts ClipboardEventsEffect with the given composer when its scope is recomposed.
 */
internal fun UnifiedDashboardBaseFragment<DashboardStateBase>.ClipboardEventsEffectContent(
    it: Composer, changed: Int
) {
    // The caller's bits in changed are kept, and only 0x1 is added before updateChangedFlags.
    ClipboardEventsEffect(it, ComposeChangedFlags.updateChangedFlags(changed or 0x1))
}
