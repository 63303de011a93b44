/*
 * Holds an event tracker and the view path reported for the user lock screen.
 */
package com.quanerex.android.livenessdetection.user_locked.infrastructure.tracker

import com.quanerex.android.livenessdetection.shared.infraestructure.tracker.LDEventTracker

/** Tracked Events specific to User Lock Feature */
class LDUserLockViewTracker {
    val tracker = LDEventTracker()

    enum class ViewPath(val path: String) {
        // The block fragment reports this path each time the lock screen resumes.
        USER_LOCK_VIEW("/liveness/lock_user")
    }
}
