/*
 * Records a non-fatal error-tracking message when a tab bar icon has no usable source.
 */
package com.quanerex.android.mp_tabbar.tabbar.presentation.view

import com.quanerex.android.app_monitoring.core.AppMonitoring

internal fun reportTabIconSourceFailure() {
    AppMonitoring.errorTracking.recordMessage(
        "TabBar icon source is null or unknown"
    )
}
