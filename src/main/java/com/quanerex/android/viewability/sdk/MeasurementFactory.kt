/*
 * Picks which ViewabilitySession implementation to build from a measurement type. OMID yields
 * OmidClientV2 or DefaultMeasurement depending on a remote flag, IN_HOUSE yields
 * ViewabilityMeasurementTracker, and the default is OMID.
 */
package com.quanerex.android.viewability.sdk

import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.quanerex.android.viewability.measurement.ViewabilityMeasurementTracker
import com.quanerex.android.viewability.sdk.model.MeasurementType

internal class MeasurementFactory {

    companion object {
        /**
         * Read once when the companion initializes, so a later flag change in the same process
         * does not switch clients.
         */
        private val isOmidV2Enabled: Boolean = FeatureFlagChecker.isFeatureEnabled(
            "omid_v2_enabled",
            false,
        )

        // OMID measurement uses the v2 client while its remote flag is on.
        fun createMeasurement(
            measurementType: MeasurementType,
        ): ViewabilitySession = when (measurementType) {
            MeasurementType.OMID -> if (isOmidV2Enabled) OmidClientV2() else DefaultMeasurement()

            MeasurementType.IN_HOUSE -> ViewabilityMeasurementTracker()
        }

        fun createDefaultMeasurement(): ViewabilitySession = createMeasurement(MeasurementType.OMID)
    }
}
