package com.quanerex.android.mlwebkit.utils.capabilities.tracing

import com.quanerex.android.app_monitoring.core.services.tracer.AMSpan

/**
 * Holds the monitoring span of one capabilities collection.
 */
class CapabilitiesTrace {
    var span: AMSpan? = null
}
