package com.quanerex.android.transfers_components.traces

import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.app_monitoring.core.services.tracer.AMSpan
import com.quanerex.android.app_monitoring.core.services.tracer.g
import com.quanerex.android.transfers_components.app_monitoring.BaseAppMonitoring

internal class TraceAppMonitor : BaseAppMonitoring(), TraceHandler {
    override fun createSpan(spanData: g): AMSpan {
        // Works on a copy of the span's attributes; the span data itself is sent unchanged
        val attributes = spanData.c?.toMutableMap()
        // attributes is null when spanData.c is null, so withProcessName is called on a nullable
        // receiver.
        val attrs = attributes.withProcessName()
        // The ?. calls skip clear and putAll when there is no attribute map.
        attributes?.clear()
        attributes?.putAll(attrs)
        return AppMonitoring.f.b(spanData)
    }
}
