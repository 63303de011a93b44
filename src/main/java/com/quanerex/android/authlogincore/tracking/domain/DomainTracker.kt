/*
 * Exposes MeliDataTracker.INSTANCE as a property, read once when each DomainTracker is
 * constructed.
 */
package com.quanerex.android.authlogincore.tracking.domain

import com.quanerex.android.melidata.MeliDataTracker

class DomainTracker {
    val tracker: MeliDataTracker = MeliDataTracker.INSTANCE
}
