/*
 * Holds a MeliDataTracker, defaulting to its shared INSTANCE, for magic-link tracking.
 */
package com.quanerex.android.login.magiclink.domain.tracker

import com.quanerex.android.melidata.MeliDataTracker

internal class MagicLinkTracker(val meliDataTracker: MeliDataTracker = MeliDataTracker.INSTANCE) {

    companion object
}
