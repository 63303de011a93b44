/*
 * Wraps a MeliDataTracker, which defaults to the shared INSTANCE unless a caller passes another.
 */
package com.quanerex.android.security_two_fa.totpinapp.tracking.groupid

import com.quanerex.android.melidata.MeliDataTracker

internal class GroupIdTracker(
    val tracker: MeliDataTracker = MeliDataTracker.INSTANCE
) {
    companion object
}
