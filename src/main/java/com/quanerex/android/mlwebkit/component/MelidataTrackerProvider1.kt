/*
 * Supplies a MelidataTracker by resolving its class from the injected container every time this
 * function is invoked.
 */
package com.quanerex.android.mlwebkit.component

import com.quanerex.android.mlwebkit.component.tracker.melidata.MelidataTracker
import com.quanerex.android.mlwebkit.utils.di.DependencyContainer2

internal class MelidataTrackerProvider1(private val container: DependencyContainer2) :
    Function0<Any?> {

    override fun invoke(): MelidataTracker = container.resolve(MelidataTracker::class.java)
}
