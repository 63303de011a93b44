/*
 * Records a non-fatal error-tracking message naming the tab bar icon that could not be found.
 */
package com.quanerex.android.mp_tabbar.tabbar.presentation.view

import com.quanerex.android.app_monitoring.core.AppMonitoring

internal fun reportAndesTabIconFailure(iconName: String) {
    AppMonitoring.errorTracking.recordMessage(
        "TabBar AndesTabIcon failed: iconName=$iconName not found"
    )
}
