/*
 * Feeds every contacts view-model event to a ContactsEventCollector; collecting a SharedFlow
 * suspends until cancelled.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation

import kotlinx.coroutines.flow.asSharedFlow

internal suspend fun collectContactsEvents(activity: UnifiedDashboardActivity) {
    activity.contactsViewModel.events.asSharedFlow().collect(ContactsEventCollector(activity))
}
