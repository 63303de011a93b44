/*
 * Holds a tracker, by default the shared instance, plus a zero integer constant.
 */
package com.quanerex.android.login.tracker

import com.quanerex.android.melidata.MeliDataTracker

class TrackerHolder(val tracker: MeliDataTracker = MeliDataTracker.INSTANCE) {

    companion object {
        const val DEFAULT_INT = 0
    }
}
