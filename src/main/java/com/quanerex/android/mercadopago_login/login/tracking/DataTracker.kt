/*
 * Holds a MeliDataTracker, using the shared INSTANCE unless a caller passes another.
 */
package com.quanerex.android.mercadopago_login.login.tracking

import com.quanerex.android.melidata.MeliDataTracker

/**
 * Data tracker.
 */
class DataTracker(
    val meliDataTracker: MeliDataTracker = MeliDataTracker.INSTANCE
) {
    companion object
}
