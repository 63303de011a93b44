/*
 * Opens the clipboard-opening span on the provider's dispatcher. While a span is already open, a
 * repeated call keeps it instead of replacing it until finish clears it.
 */
package com.quanerex.android.da_management.features.pix.home.viewmodel

import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.app_monitoring.core.services.tracer.SpanData
import kotlinx.coroutines.withContext

internal suspend fun ClipboardTracing.startClipboardOpeningTracing() {
    withContext(dispatcherProvider.dispatcher()) {
        if (span == null) {
            span = AppMonitoring.tracer.startSpan(SpanData(ClipboardTracing.PERFORMANCE_SHORTCUT_CLIPBOARD_OPENING_SPAN_NAME))
        }
    }
}
