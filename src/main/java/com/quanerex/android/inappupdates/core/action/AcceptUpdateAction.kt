package com.quanerex.android.inappupdates.core.action

import com.quanerex.android.inappupdates.core.domain.UpdateDomainContract
import com.quanerex.android.inappupdates.core.domain.policy.UpdateType
import com.quanerex.android.mpinappupdates.core.domain.service.UserEventsClock
import com.quanerex.android.mpinappupdates.infrastructure.UserEventsStorage
import java.util.Calendar

/**
 * Action that handles the logic for when a user accepts an update.
 */
class AcceptUpdateAction(
    private val inAppUpdateTracker: InAppUpdateTracker,
    private val onAcceptUpdate: UpdateDomainContract
) {
    /**
     * Accepts the update, resets the delay and tracks the event.
     */
    fun accept(updateType: UpdateType) {
        inAppUpdateTracker.trackState("accepted", updateType)
        // onAcceptUpdate must be a UserEventsClock at runtime, or this cast throws
        // ClassCastException before the interaction is saved.
        val service = onAcceptUpdate as UserEventsClock
        // Tracking runs first, so the event is sent even if the save fails.
        val now = Calendar.getInstance()
        (service.userEvents as UserEventsStorage).saveLastUpdateDate(now)
    }
}
