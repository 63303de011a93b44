/*
 * Lazy initializer for BarChartBuilder's appTrackingManager. It creates an AppTrackingManager
 * whose data holds component "BarChart".
 */
package com.quanerex.android.credits.ui_components.components.builders

import com.quanerex.android.credits.ui_components.components.utils.AppTrackingManager

internal object BarChartBuilderAppTrackingInitializer : Function0<AppTrackingManager> {
    override fun invoke(): AppTrackingManager {
        return AppTrackingManager().apply {
            this.data.put("component", "BarChart")
        }
    }
}
