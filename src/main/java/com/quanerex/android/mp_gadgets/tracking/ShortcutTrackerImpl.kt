package com.quanerex.android.mp_gadgets.tracking

import android.content.Context
import com.quanerex.android.melidata.TrackType
import com.quanerex.android.mp_gadgets.gadgets.shortcuts.tracking.datamodel.ShortcutTrackData
import com.quanerex.android.mp_gadgets.tracking.data.repository.ShortcutTrackerRepositoryImp
import com.quanerex.android.mp_gadgets.tracking.data.repository.TrackingRepository

/**
 * trackerRepository must be a ShortcutTrackerRepositoryImp, because trackShortcutRemoval casts it
 * to that type and any other TrackingRepository throws ClassCastException. Each removal is sent as
 * an EVENT under "/remove", carrying the id, deeplink and pinned flag.
 */
internal class ShortcutTrackerImpl(
    val context: Context,
    val trackerRepository: TrackingRepository
) : Tracking2 {

    /**
     * Sends a TrackingEvent with details about a shortcut removal
     * @param shortcutId the id of the shortcut to be removed
     * @param shortcutDeeplink the deeplink configured for the shortcut
     * @param isPinned verifies if this shortcut was being pinned already
     */
    override fun trackShortcutRemoval(
        shortcutId: String,
        shortcutDeeplink: String,
        isPinned: Boolean
    ) {
        (trackerRepository as ShortcutTrackerRepositoryImp).track(
            TrackType.EVENT,
            "/remove",
            context,
            ShortcutTrackData(
                shortcutId = shortcutId,
                shortcutDeeplink = shortcutDeeplink,
                shortcutIsPinned = isPinned
            )
        )
    }

    companion object
}
