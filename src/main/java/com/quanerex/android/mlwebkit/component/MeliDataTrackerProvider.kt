/*
 * Function object that resolves ComponentMeliDataTracker from the DI container on each call, so
 * callers can defer the lookup until needed.
 */
package com.quanerex.android.mlwebkit.component

import com.quanerex.android.mlwebkit.component.tracker.melidata.ComponentMeliDataTracker
import com.quanerex.android.mlwebkit.utils.di.DI

class MeliDataTrackerProvider(private val di: DI) : () -> ComponentMeliDataTracker{
    override fun invoke() = di.get(ComponentMeliDataTracker::class.java)
}
