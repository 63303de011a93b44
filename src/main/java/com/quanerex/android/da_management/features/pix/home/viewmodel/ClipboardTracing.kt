/*
 * Holds the clipboard-opening span and the dispatcher provider that the start and finish extension
 * functions switch to.
 */
package com.quanerex.android.da_management.features.pix.home.viewmodel

import com.quanerex.android.app_monitoring.core.services.tracer.AMSpan
import com.mercadopago.android.digital_accounts_components.utils.DispatcherProvider

class ClipboardTracing(val dispatcherProvider: DispatcherProvider) {
    /**
     * Null whenever no measurement is running.
     */
    var span: AMSpan? = null

    companion object {
        const val PERFORMANCE_SHORTCUT_CLIPBOARD_OPENING_SPAN_NAME = "pix_clipboard_opening_performance"
    }
}
