/*
 * Error tracker for the bifurcator screen that keeps ErrorTracker's behaviour for the given
 * tracker and only overrides basePath.
 */
package com.quanerex.android.one_experience.bifurcator.tracking

import com.quanerex.android.one_experience.commons.tracking.ErrorTracker
import com.quanerex.android.one_experience.commons.tracking.melidata.MelidataTracker3

class BifurcatorTracking(tracker: MelidataTracker3) : ErrorTracker(tracker) {
    override val basePath: String
        get() = "/one_experience/bifurcator"

    companion object {}
}
