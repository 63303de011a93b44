package com.quanerex.android.security_two_fa.faceauth.tracking

import com.quanerex.android.melidata.MeliDataTracker

/**
 * Class responsible for tracking Process events to MeLi Data.
 *
 * @constructor Creates a ProcessTracker instance with optional MeliDataTracker.
 * @param tracker MeliDataTracker instance to track mobile events. By default, the [MeliDataTracker] singleton is used.
 */
class ProcessTracker (
    private val tracker: MeliDataTracker = MeliDataTracker.INSTANCE
) {

    companion object
}
