/*
 * Forwards contact events from a flow to the dashboard activity. Primary and Secondary events both
 * become a ContactsPayloadReceived event carrying their payload, and every other event kind is
 * dropped.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation

import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.base.BaseEvent
import com.mercadopago.android.mpcontacts.core.v2.presentation.ContactsEvent
import kotlinx.coroutines.flow.FlowCollector

class ContactsEventCollector(
    private val activity: UnifiedDashboardActivity
) : FlowCollector<ContactsEvent> {

    /**
     * Called once for each value collected from the flow.
     */
    override suspend fun emit(value: ContactsEvent) {
        val param = value
        when (param) {
            is ContactsEvent.Primary -> activity.dispatchEvent(BaseEvent.ContactsPayloadReceived(param.payload))
            is ContactsEvent.Secondary -> activity.dispatchEvent(BaseEvent.ContactsPayloadReceived(param.payload))
            else -> Unit
        }
    }
}
