/*
 * Wraps the given MeliDataTracker and exposes it as the public tracker property.
 */
package com.quanerex.android.mlwebkit.deeplinks.tracker

import com.quanerex.android.melidata.MeliDataTracker

class DeeplinksTracker(meliDataTracker: MeliDataTracker) {
    val tracker = meliDataTracker

    companion object
}
