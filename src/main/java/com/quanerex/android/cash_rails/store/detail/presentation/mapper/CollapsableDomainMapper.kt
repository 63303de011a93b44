/*
 * Groups a title mapper and a track mapper for collapsable content and declares no behavior
 * itself.
 */
package com.quanerex.android.cash_rails.store.detail.presentation.mapper

import com.quanerex.android.cash_rails.commons.presentation.track.mapper.TrackAttrsMapper

internal class CollapsableDomainMapper(
    private val titleDomainMapper: TitleDomainMapper,
    private val trackAttrsMapper: TrackAttrsMapper,
)
