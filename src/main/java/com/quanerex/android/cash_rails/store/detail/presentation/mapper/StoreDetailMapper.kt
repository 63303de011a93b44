/*
 * Receives four mappers through its constructor and keeps them as private fields, but declares no
 * members that use them.
 */
package com.quanerex.android.cash_rails.store.detail.presentation.mapper

import com.quanerex.android.cash_rails.commons.presentation.track.mapper.TrackAttrsMapper
import com.quanerex.android.cash_rails.store.detail.presentation.InstructionActionMapper

class StoreDetailMapper(
    private val titleDomainMapper: TitleDomainMapper,
    private val trackAttrsMapper: TrackAttrsMapper,
    private val storeDetailActionFactory: InstructionActionMapper,
    private val imageComponentAttrsMapper: StoreDetailActionMappers
) {

}
