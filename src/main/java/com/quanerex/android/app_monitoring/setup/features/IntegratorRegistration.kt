/*
 * Registers one kind of tracker from a shared integrator list with a feature module and then
 * starts that module. SetupSteps runs it twice over the same list, with mode 0 for the feature
 * flag module and mode 1 for the melidata module, so each run picks out only its own type.
 */
package com.quanerex.android.app_monitoring.setup.features

import com.quanerex.android.app_monitoring.setup.infra.features.Feature2
import com.quanerex.android.app_monitoring.setup.infra.features.FeatureModule
import com.quanerex.android.app_monitoring.setup.infra.features.featureFlagTracking.FeatureFlagTracker
import com.quanerex.android.app_monitoring.setup.infra.features.melidata.MelidataTracker2

import java.util.ArrayList

/**
 * Adds the matching integrators to [features] and starts it: feature flag trackers for mode 0,
 * melidata trackers otherwise. Does nothing when [features] is null.
 */
class IntegratorRegistration(
    val features: FeatureModule?,
    val integrators: ArrayList<Feature2>,
    val mode: Int
): Function0<Unit> {

    override fun invoke() {
        when(mode) {
            0 -> {
                if (features != null) {
                    // filterIsInstance drops every other Feature2 type, so a melidata tracker in
                    // the list never reaches the flag module.
                    val flagFlagIntegrators = integrators.filterIsInstance<FeatureFlagTracker>().toCollection(ArrayList())
                    features.handlers.addAll(flagFlagIntegrators)
                    // start runs after the handlers are added, and it runs even when no tracker
                    // matched.
                    features.start()
                }
            }
            else -> {
                if (features != null) {
                    val melidataIntegrators = integrators.filterIsInstance<MelidataTracker2>().toCollection(ArrayList())
                    features.handlers.addAll(melidataIntegrators)
                    features.start()
                }
            }
        }
    }
}
