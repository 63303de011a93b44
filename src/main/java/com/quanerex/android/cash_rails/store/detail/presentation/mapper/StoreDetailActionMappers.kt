/*
 * Bundles an InstructionActionMapper, exposed as storeDetailActionFactory, and a TrackAttrsMapper
 * into one object with two read-only properties.
 */
package com.quanerex.android.cash_rails.store.detail.presentation.mapper

import com.quanerex.android.cash_rails.commons.presentation.track.mapper.TrackAttrsMapper
import com.quanerex.android.cash_rails.store.detail.presentation.InstructionActionMapper

class StoreDetailActionMappers(
    val storeDetailActionFactory: InstructionActionMapper,
    val trackAttrsMapper: TrackAttrsMapper
)
