/*
 * Force-casts the row's localDelegate to AssetDualSecondaryRowFloxDelegate and casts the brick's
 * data to its DTO. The function suspends, so it must be called from a coroutine. A null delegate,
 * brick, data or event does nothing.
 */
package com.quanerex.android.credits.ui_components.components.composite.rows.asset.asset_dual_detail_secondary_row

import com.quanerex.android.credits.ui_components.flox.composite.rows.asset.asset_dual_detail_secondary_row.AssetDualSecondaryRowDTO
import com.quanerex.android.credits.ui_components.flox.composite.rows.asset.asset_dual_detail_secondary_row.AssetDualSecondaryRowFloxDelegate

/**
 * Events of the AssetDualSecondaryRowView.
 *
 * Performs the event of the brick's [AssetDualSecondaryRowDTO] through the Flox delegate.
 */
internal suspend fun AssetDualSecondaryRowView.dispatchRowEvent() {
    localDelegate?.let {
        val floxDelegate = it as AssetDualSecondaryRowFloxDelegate
        (floxDelegate.brick?.data as AssetDualSecondaryRowDTO?)?.event?.let { event ->
            floxDelegate.flox.performEvent(event)
        }
    }
}
