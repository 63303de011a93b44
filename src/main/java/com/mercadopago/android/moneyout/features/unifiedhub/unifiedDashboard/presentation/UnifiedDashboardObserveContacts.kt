package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation

import kotlinx.coroutines.flow.j

internal suspend fun collectContactsEvents(activity: UnifiedDashboardActivity) {
    // Each event goes to ContactsEventCollector, and this suspends for as long as collection runs.
    j.a(activity.contactsViewModel.events).collect(ContactsEventCollector(activity))
}
