/*
 * A FlowListener implementation that declares nothing beyond an empty companion object.
 */
package com.quanerex.android.flow_orchestrator.startup.tracking

import com.quanerex.android.flow_orchestrator.core.FlowListener

internal class StartupTracking : FlowListener {
    internal companion object
}
