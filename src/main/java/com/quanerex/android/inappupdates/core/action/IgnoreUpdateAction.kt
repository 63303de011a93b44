package com.quanerex.android.inappupdates.core.action

import com.quanerex.android.inappupdates.core.domain.UpdateDomainModel
import com.quanerex.android.inappupdates.core.domain.policy.UpdateType
import com.quanerex.android.mpinappupdates.core.domain.service.UserEventsService
import com.quanerex.android.mpinappupdates.infrastructure.UserEventsStorage
import java.util.Calendar

/**
 * Action that handles the logic for when a user ignores an update.
 */
class IgnoreUpdateAction(
    private val inAppUpdateTracker: InAppUpdateTracker,
    private val onIgnoreUpdate: UpdateDomainModel
) {
    /**
     * Ignores the update, resets the delay and tracks the event.
     */
    fun ignore(updateType: UpdateType) {
        // Ignoring is tracked under the "postponed" state, not "ignored".
        inAppUpdateTracker.trackState("postponed", updateType)
        // onIgnoreUpdate must be a UserEventsService at runtime, or this cast throws
        // ClassCastException after the event is tracked.
        val service = onIgnoreUpdate as UserEventsService
        val now = Calendar.getInstance()
        (service.userEvents as UserEventsStorage).saveLastUpdateDate(now)
    }
}
