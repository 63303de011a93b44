/*
 * Holds an optional span, a fixed trace name and an optional monitor override next to a default
 * ComponentMonitor; nothing here reads or writes them.
 */
package com.quanerex.android.da_management.features.scanner.usecase

import com.quanerex.android.app_monitoring.core.services.tracer.AMSpan
import com.quanerex.android.transfers_components.presentation.ComponentMonitor

class ScannerTrace(
    private val observabilityManager :  ComponentMonitor = ComponentMonitor("digital_account_home_diagonal")
) {
    var span: AMSpan? = null
    private val traceName = "home_diagonal_trace_scanner"
    var observabilityOverride: ComponentMonitor? = null
}
