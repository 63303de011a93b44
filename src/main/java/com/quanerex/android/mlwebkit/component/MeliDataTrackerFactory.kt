/*
 * Function0 implementation that resolves ComponentMeliDataTracker from the DI container on each
 * call, so callers can defer the lookup until it is needed.
 */
package com.quanerex.android.mlwebkit.component

import com.quanerex.android.mlwebkit.component.tracker.melidata.ComponentMeliDataTracker
import com.quanerex.android.mlwebkit.utils.di.DI

class MeliDataTrackerFactory(private val di: DI) : Function0<ComponentMeliDataTracker>{
    override fun invoke(): ComponentMeliDataTracker = di.get(ComponentMeliDataTracker::class.java)
}
