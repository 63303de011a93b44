package com.quanerex.android.notifications_helpers.notifications_permissions

import com.quanerex.android.notifications_helpers.notifications_permissions.configurator.HelpersConfigurator

/**
 * @property permissionManager Instance of [PermissionManager] used to store the
 * configured values of the notifications helpers library.
 *
 */
class BannerUtils(private var permissionManager: PermissionManager) {

    // Helpers configurator resolved on first use
    private val helpersConfigurator by lazy { HelpersConfigurator }

    /**
     * Stores the configured storage values and marks the configured item through [permissionManager].
     */
    fun applyPermissionSettings() {
        // Values are stored before the item is marked, the same order BannerBuilder follows before
        // dismissing its banner.
        permissionManager.storeValues(
            helpersConfigurator.storageItem,
            helpersConfigurator.primaryValue,
            helpersConfigurator.secondaryValue
        )
        permissionManager.markItem(helpersConfigurator.markedStorageItem)
    }
}
