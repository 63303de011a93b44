package com.quanerex.android.security_two_fa.faceauth.tracking

import com.quanerex.android.melidata.MeliDataTracker

/**
 * Class holding the tracker used for Create error events to MeLi Data.
 *
 * @constructor Creates a CreateErrorTracker instance with optional MeliDataTracker.
 * @param tracker MeliDataTracker instance to track mobile events. By default, the [MeliDataTracker] singleton is used.
 */
class CreateErrorTracker(
    val tracker: MeliDataTracker = MeliDataTracker.INSTANCE
) {

    companion object
}
