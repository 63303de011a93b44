package com.quanerex.android.flox.appmonitoring.performance.factory

import com.quanerex.android.app_monitoring.core.services.tracer.AMSpan
import com.quanerex.android.app_monitoring.core.services.tracer.SpanData
import java.util.Date

/**
 * Names flox spans "<name>_flox", keeps only the attributes that have a value, and starts them
 * now.
 */
class DefaultSpanDataFactory : SpanDataFactory {
    override fun create(name: String, parent: AMSpan?, attributes: Map<String, Any?>): SpanData =
        SpanData("${name}_flox", parent, attributes.filterValues { it != null }, Date())
}
