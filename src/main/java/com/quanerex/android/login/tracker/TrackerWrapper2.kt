/*
 * Holds a tracker, by default the shared instance, and has an empty companion.
 */
package com.quanerex.android.login.tracker

import com.quanerex.android.melidata.MeliDataTracker

class TrackerWrapper2(val tracker: MeliDataTracker = MeliDataTracker.INSTANCE) {

    companion object

}
