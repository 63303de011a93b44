package com.mercadopago.android.mpcontacts.core.v2.data.local

import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.mercadopago.android.mpcontacts.core.local.dto.Contact2
import kotlinx.coroutines.flow.FlowCollector

// Reports the failure and falls back to an empty contact list.
internal suspend fun FlowCollector<List<Contact2>>.emitEmptyOnError(exception: Throwable) {
    AppMonitoring.errorTracking.addCustomError(exception)
    // The exception is not rethrown, so for collectors an empty list may mean either no contacts
    // or a failure.
    emit(emptyList())
}
