/*
 * Chooses the OmidClient implementation for a measurement type, and a feature flag selects between
 * the two OMID clients.
 */
package com.quanerex.android.viewability.sdk

import com.quanerex.android.viewability.measurement.ViewabilityMeasurementTracker
import com.quanerex.android.viewability.sdk.model.MeasurementType
import com.quanerex.android.viewability.ui.util.FeatureFlagUtils

class OmidClientFactory {

    companion object {
        /**
         * The flag is read once when the companion initialises and defaults to false. Because it
         * is an internal var, code in the same module can override it afterwards.
         */
        internal var omidV2Enabled = FeatureFlagUtils.isEnabled("omid_v2_enabled", false)

        /**
         * JvmOverloads gives Java callers a no-argument overload, and that overload yields the
         * OMID client.
         */
        @JvmOverloads
        fun createOmidClient(measurementType: MeasurementType = MeasurementType.OMID): OmidClient =
            when (measurementType) {
                MeasurementType.OMID -> {
                    if (omidV2Enabled) OmidClientV2() else OmidClientImpl()
                }
                MeasurementType.IN_HOUSE -> ViewabilityMeasurementTracker()
            }
    }
}
