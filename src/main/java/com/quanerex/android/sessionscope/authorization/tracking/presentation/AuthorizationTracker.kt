/*
 * Holds a MeliDataTracker, the shared INSTANCE by default, beside an empty companion object.
 */
package com.quanerex.android.sessionscope.authorization.tracking.presentation

import com.quanerex.android.melidata.MeliDataTracker

class AuthorizationTracker(
    private val meliDataTracker: MeliDataTracker = MeliDataTracker.INSTANCE,
) {

    companion object
}
