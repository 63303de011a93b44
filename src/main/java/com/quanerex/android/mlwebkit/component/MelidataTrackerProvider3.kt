/*
 * Returns the MelidataTracker that the stored DependencyContainer2 resolves for that class,
 * repeating the lookup per invoke call.
 */
package com.quanerex.android.mlwebkit.component

import com.quanerex.android.mlwebkit.component.tracker.melidata.MelidataTracker
import com.quanerex.android.mlwebkit.utils.di.DependencyContainer2

internal class MelidataTrackerProvider3(private val container: DependencyContainer2) :
    Function0<Any?> {

    override fun invoke(): MelidataTracker = container.resolve(MelidataTracker::class.java)
}
