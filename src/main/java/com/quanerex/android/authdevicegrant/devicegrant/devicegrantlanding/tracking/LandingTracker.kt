/*
 * Holds the data tracker to use, defaulting to the shared MeliDataTracker instance.
 */
package com.quanerex.android.authdevicegrant.devicegrant.devicegrantlanding.tracking

import com.quanerex.android.melidata.MeliDataTracker

class LandingTracker(val tracker: MeliDataTracker = MeliDataTracker.INSTANCE) {

    companion object
}
