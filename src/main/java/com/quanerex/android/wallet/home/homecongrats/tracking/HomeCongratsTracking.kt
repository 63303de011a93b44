/*
 * Sends a button-click event carrying the screen and button ids. It merges in shared tracking data
 * from the home container when that lookup succeeds.
 */
package com.quanerex.android.wallet.home.homecongrats.tracking

import com.quanerex.android.melidata.MeliDataTracker
import com.quanerex.android.wallet.home.core.di.HomeContainerFactory
import com.quanerex.android.wallet.home.core.di.containerfactory.ContainerEnum

internal class HomeCongratsTracking {

    fun trackButtonClick(
        screenId: String?,
        buttonId: String,
    ) {
        // A null screenId is sent as an empty string.
        val data = mutableMapOf<String, Any?>(
            "screen_id" to (screenId ?: ""),
            "button_id" to buttonId
        )

        // Common data is merged after the ids, so a common key named screen_id or button_id would
        // replace them.
        getCommonTrackingData()?.let { commonData ->
            data.putAll(commonData)
        }

        MeliDataTracker.trackEvent("/wallet_home/ia_awareness_campaigns").withData(data).send()
    }

    /**
     * Returns null when locating the home container or reading its tracking data throws an
     * Exception, so the click is still sent without common data.
     */
    fun getCommonTrackingData(): Map<String, Any?>? = try {
        val container = HomeContainerFactory.locateComponent(
            null,
            ContainerEnum.HOME_CONTAINER,
        )
        container.provideTracking().getTrackingData()
    } catch (exception: Exception) {
        null
    }
}
