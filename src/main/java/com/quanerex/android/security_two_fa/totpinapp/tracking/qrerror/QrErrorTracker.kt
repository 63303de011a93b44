/*
 * Implements QrErrorTracker2 around a MeliDataTracker, which defaults to the shared INSTANCE
 * unless a caller injects one.
 */
package com.quanerex.android.security_two_fa.totpinapp.tracking.qrerror

import com.quanerex.android.melidata.MeliDataTracker

internal class QrErrorTracker(
    val tracker: MeliDataTracker = MeliDataTracker.INSTANCE
) : QrErrorTracker2 {
    companion object
}
