package com.quanerex.android.matt.core.behaviours

import com.quanerex.android.matt.core.configurators.MattConfigurator

/**
 * Made before each track of MattTrackingBehaviour: without MattConfigurer having run, MATT is
 * left off (MattConfigurator.enabled false) instead of unset, so the PMS check reads a value.
 */
class MattTrackingInitializer {
    init {
        if (MattConfigurator.enabled == null) {
            MattConfigurator.enabled = false
        }
    }
}
