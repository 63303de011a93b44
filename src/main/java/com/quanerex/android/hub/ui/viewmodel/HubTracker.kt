/*
 * Wraps a MeliDataTracker, by default MeliDataTracker.INSTANCE, and has an empty companion object.
 */
package com.quanerex.android.hub.ui.viewmodel

import com.quanerex.android.melidata.MeliDataTracker

class HubTracker(
    private val tracker: MeliDataTracker = MeliDataTracker.INSTANCE
) {
    companion object
}
