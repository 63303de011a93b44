/*
 * Holds a login tracker, defaulting to a non-transactional one from TrackerFactory.
 */
package com.quanerex.android.login

import com.quanerex.android.login.tracker.LoginTracker
import com.quanerex.android.login.tracker.TrackerFactory

class LoginTrackerConfig(val tracker: LoginTracker = TrackerFactory().createTracker(false)) {
    companion object
}
