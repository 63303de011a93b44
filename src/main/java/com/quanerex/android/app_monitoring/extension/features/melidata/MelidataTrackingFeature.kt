/*
 * Connects melidata tracks to this module's handlers. When its enabling flag is on, start installs
 * a handler on the listenable that passes each track map to every MelidataTracker2 handler.
 */
package com.quanerex.android.app_monitoring.extension.features.melidata

import com.quanerex.android.app_monitoring.setup.infra.features.FeatureModule
import com.quanerex.android.app_monitoring.setup.infra.featureFlag.AMFlags
import com.quanerex.android.app_monitoring.setup.infra.features.melidata.MelidataTracker2

internal class MelidataTrackingFeature(
    private val melidateEventListenable: MelidataEventListenable = MelidataEventListenable,
    private val enabler: AMFlags = AMFlags.MELIDATA_TRACKING_FEATURE_ENABLED,
) : FeatureModule() {

    override fun start() {
        // With the flag off, setHandler is not called, and the listenable keeps whatever handler
        // it already had.
        if (!enabler.isEnabled()) return
        // Every melidata integrator among the handlers receives the same track map.
        melidateEventListenable.setHandler { track ->
            handlers.filterIsInstance<MelidataTracker2>().forEach { it.track(track) }
        }
    }
}
