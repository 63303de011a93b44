/*
 * Holds a MeliDataTracker, which defaults to its shared INSTANCE; no tracking methods are declared
 * here.
 */
package com.quanerex.android.security_two_fa.totpinapp.qrnativecam.tracking

import com.quanerex.android.melidata.MeliDataTracker

class QrNativeCamTracker(
    val tracker: MeliDataTracker = MeliDataTracker.INSTANCE,
) {
    companion object
}
