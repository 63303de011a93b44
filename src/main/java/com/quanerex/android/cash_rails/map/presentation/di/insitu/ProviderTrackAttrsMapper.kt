/*
 * Produces a new TrackAttrsMapper, which takes no dependencies, each time it is invoked.
 */
package com.quanerex.android.cash_rails.map.presentation.di.insitu

import com.quanerex.android.cash_rails.commons.presentation.track.mapper.TrackAttrsMapper

internal object ProviderTrackAttrsMapper : () -> TrackAttrsMapper {

    override fun invoke() = TrackAttrsMapper()

}
