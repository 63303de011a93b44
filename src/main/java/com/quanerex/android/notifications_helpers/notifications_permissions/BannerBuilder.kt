/*
 * Dismisses the notification permission banner: auxSetActionButtonsAsync updates the frequency
 * record and saved date with PermissionsConfigurator values, then has the callback hide the banner
 * and sets the given view to GONE.
 */
package com.quanerex.android.notifications_helpers.notifications_permissions

import android.view.View
import com.quanerex.android.mobile_permissions.permissions.enums.OptionType
import com.quanerex.android.notifications_helpers.notifications_permissions.configurator.PermissionsConfigurator

/**
 * Handles the actions of the notification permission banner and its dismissal.
 */
class BannerBuilder @JvmOverloads constructor(
    private val bannerCallBack: BannerCallBack,
    val permissionManager: NotificationPermissionHelper = NotificationPermissionHelper()
) {
    private val configurator by lazy { PermissionsConfigurator }
    /**
     * Starts as "recover"; BannerButtonListener overwrites it with the helper's current variant on
     * every click.
     */
    var permissionState = "recover"
    val trackingProperties = mapOf(
        OptionType.PROJECT to "notifications-helpers-android",
        OptionType.CONTEXT to "center_banner"
    )

    suspend fun auxSetActionButtonsAsync(view: View) {
        permissionManager.frequencyRepository.updateFrequencyAsync(
            configurator.frequencyId,
            configurator.frequencyLimit,
            configurator.frequencyPeriod
        )
        permissionManager.frequencyRepository.updateDateAsync(configurator.dateId)

        // Runs only after both repository calls return, since they are awaited in order.
        bannerCallBack.hideBanner()
        view.visibility = View.GONE
    }


}
