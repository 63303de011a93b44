package com.quanerex.android.transfers_components.rum

import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.app_monitoring.core.services.rum.a
import com.quanerex.android.transfers_components.app_monitoring.BaseAppMonitoring

internal class RumAppMonitor : BaseAppMonitoring(), RumTracker {
    override fun recordAction(action: a) {
        // Works on a copy of the action's attributes; the action itself is sent unchanged
        val attributes = action.b.toMutableMap()
        val attrs = attributes.withProcessName()
        // Clearing before putAll leaves the copy holding exactly attrs, with no leftover keys from
        // the original map.
        attributes.clear()
        attributes.putAll(attrs)
        AppMonitoring.d.l(action)
    }
}
