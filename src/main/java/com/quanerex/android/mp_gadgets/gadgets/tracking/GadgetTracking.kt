/*
 * Keeps a Context and a TrackingContract repository as private constructor state, and declares no
 * other members.
 */
package com.quanerex.android.mp_gadgets.gadgets.tracking

import android.content.Context
import com.quanerex.android.tfs_commons.tracking.TrackingContract

internal class GadgetTracking(
    private val context: Context,
    private val trackerRepository: TrackingContract,
) {

    companion object
}
