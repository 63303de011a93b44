package com.quanerex.android.accountrelationships.relationshipinvitation.adultinvitesminor.tracking

import com.quanerex.android.melidata.MeliDataTracker

/**
 * A wrapper class around the tracker singleton.
 * */
class AIMTracker(
    private val tracker: MeliDataTracker = MeliDataTracker.INSTANCE
) {
    /**
     * Empty companion lets extension members hang off AIMTracker.Companion.
     */
    companion object
}
