package com.quanerex.android.remedy.dtos

internal class EnableActionEventManager : HashMap<String, Int>() {

    /**
     * sums 1 to the counter of events that needs to be accomplished for a given action, unless
     * the event is already completed
     *
     * @param flag the required event that needs to be added to the map. Each required
     * event id has a unique match with its respective action id
     * @param isCompleted true if the event is already completed
     */
    fun addRequiredEventForEnableAction(flag: String, isCompleted: Boolean) {
        val shouldSubstractOne = if (isCompleted) -1 else 0
        // A pending event adds 1 and a completed one adds 0, so two pending registrations of one
        // flag give 2.
        this[flag] = (this[flag] ?: 0).inc() + shouldSubstractOne
    }

    /**
     * change the value of the counter for the tracked event, events that are not tracked are ignored
     *
     * @param eventId the event that needs to be handled
     * @param status true if the event is completed (counter set to 0), false if it is still pending (counter set to 1)
     */
    fun manageEventCounter(eventId: String, status: Boolean) {
        val trackedEvent = get(eventId)
        // Only flags already registered are updated, so an unknown id never blocks enabling.
        trackedEvent?.let {
            // This overwrites any accumulated count, so one completion clears a flag registered
            // twice as pending.
            this[eventId] = if (status) 0 else 1
        }
    }

    /**
     * returns true if all the events needed are completed, false if a single event is not done
     */
    fun areRequiredEventsCompleted(): Boolean {
        // An empty map returns true.
        for (event in this) {
            if (event.value != 0) {
                return false
            }
        }
        return true
    }

}
