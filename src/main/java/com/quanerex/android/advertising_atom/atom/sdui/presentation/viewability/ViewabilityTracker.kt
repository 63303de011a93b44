/*
 * Sets up OMID viewability measurement for one view as a suspending extension on
 * ViewabilityScreenScope, pairing session setup and view registration under one key.
 */
package com.quanerex.android.advertising_atom.atom.sdui.presentation.viewability

import android.view.View
import com.quanerex.android.viewability.measurement.ViewabilityScreenScope
import com.quanerex.android.viewability.sdk.model.MeasurementType
import com.quanerex.android.viewability.sdk.model.OmidParams

/**
 * Creates an OMID session via [ViewabilityScreenScope.getOrCreateSession]
 * and registers the view with [ViewabilityScreenScope.registerAdView].
 */
internal suspend fun ViewabilityScreenScope.launchOmidRegistration(
    key: String,
    view: View,
    omidParams: OmidParams.OmidParamsBuilder,
    measurementType: MeasurementType,
) {
    getOrCreateSession(key, view, omidParams, measurementType = measurementType)
    // Registration runs after the session call and reuses its key, so both steps refer to the same
    // entry.
    registerAdView(key, view)
}
