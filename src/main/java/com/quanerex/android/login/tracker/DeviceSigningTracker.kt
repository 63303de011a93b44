package com.quanerex.android.login.tracker

import com.quanerex.android.melidata.MeliDataTracker

/**
 * Gives the device-signing use cases the MeliData tracker that their save events are sent with.
 */
class DeviceSigningTracker(
    val trackProvider: MeliDataTracker = MeliDataTracker.INSTANCE
)
