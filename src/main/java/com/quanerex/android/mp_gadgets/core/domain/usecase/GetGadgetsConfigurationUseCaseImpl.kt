/*
 * Passes each configuration from the repository flow to the given collector, but only when
 * D6.a(FeatureFlagChecker) returns true. Otherwise it returns without emitting anything.
 */
package com.quanerex.android.mp_gadgets.core.domain.usecase

import com.google.android.gms.internal.mlkit_vision_barcode.D6
import com.quanerex.android.mp_gadgets.core.data.repository.GadgetsConfiguration
import com.quanerex.android.mp_gadgets.core.data.repository.GadgetsRepository
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun collectGadgetsConfiguration(
    repository: GadgetsRepository,
    collector: FlowCollector<GadgetsConfiguration>
) {
    if (!D6.a(FeatureFlagChecker)) return
    repository.configurations().collect(collector::emit)
}
