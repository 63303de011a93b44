/*
 * Holds a private MeliDataTracker, defaulting to the shared INSTANCE, and declares no methods.
 */
package com.quanerex.android.security_two_fa.faceauth.tracking

import com.quanerex.android.melidata.MeliDataTracker

internal class FlowTracker(private val tracker: MeliDataTracker = MeliDataTracker.INSTANCE) {

    companion object
}
