/*
 * Builds a HomeTracker from the default tracker and a TrackingMapper, both taken from the
 * DependencyComponent that DependencyProvider holds. The mapper is created on first use and stored
 * on that component, so later calls share it.
 */
package com.quanerex.android.discounts.payers.home.di

import android.content.Context
import com.quanerex.android.discounts.payers.core.di.DependencyComponent
import com.quanerex.android.discounts.payers.core.di.DependencyProvider
import com.quanerex.android.discounts.payers.home.tracking.HomeTracker
import com.quanerex.android.discounts.payers.home.tracking.TrackingMapper

object HomeModule2 {
    @JvmStatic
    fun createTracker(context: Context): HomeTracker {
        // The container must already be set and be a DependencyComponent, or else the cast or the
        // !! throws.
        val dependencyComponent = DependencyProvider.getContainer() as DependencyComponent?
        val trackBuilder = dependencyComponent!!.provideDefaultTracker(context)
        val dependencyComponent2 = DependencyProvider.getContainer() as DependencyComponent?
        if (dependencyComponent2!!.trackingMapper == null) {
            dependencyComponent2.trackingMapper = TrackingMapper()
        }
        val trackingMapper = dependencyComponent2.trackingMapper!!
        return HomeTracker(trackBuilder, trackingMapper)
    }
}
