/*
 * Holds three mutable, nullable AMSpan slots named retrieve, save and fetch, alongside the monitor
 * passed in; all start as null.
 */
package com.quanerex.android.transfer_components.suggestion.geoloc.data

import com.quanerex.android.app_monitoring.core.services.tracer.AMSpan
import com.quanerex.android.transfers_components.presentation.ComponentMonitor

class SuggestionTracer(val observabilityManager: ComponentMonitor) {

    var retrieveSpan: AMSpan? = null
    var saveSpan: AMSpan? = null
    var fetchSpan: AMSpan? = null

    companion object

}
