/*
 * Applies the same frequency and date settings from PermissionsConfigurator as BannerBuilder, but
 * through non-suspending helper calls rather than suspend repository calls.
 */
package com.quanerex.android.notifications_helpers.notifications_permissions

import com.quanerex.android.notifications_helpers.notifications_permissions.configurator.PermissionsConfigurator

/**
 * Updates the permission prompt frequency counter and the saved prompt date.
 */
class PermissionConfigurationUpdater(private val permissionManager: NotificationPermissionHelper) {
    private val configurator by lazy { PermissionsConfigurator }

    fun applyConfiguration() {
        permissionManager.updateFrequencyCounter(
            configurator.frequencyId,
            configurator.frequencyLimit,
            configurator.frequencyPeriod
        )

        // Saved after the frequency counter is updated, keyed by the configurator's date id.
        permissionManager.saveModalDate(configurator.dateId)
    }
}
