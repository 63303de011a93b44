package com.quanerex.android.business_config_ui.tracking

import android.content.Context
import com.quanerex.android.business_config_ui.tracking.data.RowAction
import com.quanerex.android.melidata.TrackType
import com.quanerex.android.tfs_commons.tracking.TrackerRepository
import com.quanerex.android.tfs_commons.tracking.TrackingContract

/**
 * Class which defines the default track for a row action
 */
class DefaultRowActionTracker(private val trackerRepository: TrackingContract) : RowActionTracker {

    /**
     * Must be assigned before trackRowAction runs, or reading it throws
     * UninitializedPropertyAccessException; that call also casts the repository to
     * TrackerRepository, so any other TrackingContract fails there.
     */
    lateinit var context: Context

    companion object

    /**
     * Tracks a event with all the information of the action selection
     */
    override fun trackRowAction(cardID: String, rowID: String, action: String, value: String) {
        (trackerRepository as TrackerRepository).track(
            TrackType.EVENT,
            "/business_config/landing",
            "/card/row/action",
            context,
            data = RowAction(cardID, rowID, action, value)
        )
    }
}
