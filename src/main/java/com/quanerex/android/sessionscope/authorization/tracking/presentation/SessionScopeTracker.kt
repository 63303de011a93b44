/*
 * Holds a MeliDataTracker, defaulting to the shared INSTANCE, and an empty companion object.
 */
package com.quanerex.android.sessionscope.authorization.tracking.presentation

import com.quanerex.android.melidata.MeliDataTracker

class SessionScopeTracker(
    private val meliDataTracker: MeliDataTracker = MeliDataTracker.INSTANCE,
) {

    companion object

}
