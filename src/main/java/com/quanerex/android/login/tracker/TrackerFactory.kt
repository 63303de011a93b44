/*
 * For a secondary scope this returns SecondaryLoginTracker, otherwise MeliLoginTracker, and both
 * get the same injected tracker.
 */
package com.quanerex.android.login.tracker

import com.quanerex.android.melidata.MeliDataTracker

class TrackerFactory(private val tracker: MeliDataTracker = MeliDataTracker.INSTANCE) {

    fun createTracker(isFromSecondaryScope: Boolean): LoginTracker =
        if (isFromSecondaryScope) SecondaryLoginTracker(tracker)
        else MeliLoginTracker(tracker)
}
