package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.screens.home

import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.viewmodels.DashboardHomeViewModel

// Collects clipboard events for as long as the effect is active; never returns normally.
internal suspend fun collectClipboardEvents(
    viewModel: DashboardHomeViewModel,
    showClipboard: () -> Unit
) {
    viewModel.clipboardEvents.collect {
        // Each emitted event triggers showClipboard. The event value itself is ignored.
        showClipboard()
    }
}
