package com.quanerex.android.safe_guard.core.tracking

import com.quanerex.android.melidata.MeliDataTracker
import com.quanerex.android.melidata.TrackBuilder

/**
 * The pending recovery mode event. The flag sync adds its data to it (amount and list of updated
 * flags, sync time) while the app runs in safe mode; the next start that finds safe mode on adds
 * the crash count, sends it and puts a fresh event in its place.
 */
object SafeGuardTracker {

    @JvmStatic
    var track: TrackBuilder = MeliDataTracker.trackEvent("/frontend_platform/recovery_mode")
}
