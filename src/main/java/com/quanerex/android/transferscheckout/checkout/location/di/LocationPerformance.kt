/*
 * Holds a ComponentMonitor and the span of the current location request.
 */
package com.quanerex.android.transferscheckout.checkout.location.di

import com.quanerex.android.app_monitoring.core.services.tracer.AMSpan
import com.quanerex.android.transfers_components.presentation.ComponentMonitor

class LocationPerformance(val observabilityManager: ComponentMonitor) {
    /**
     * Starts as null; getLocation sets it and then finishes it.
     */
    var span: AMSpan? = null
    companion object
}
