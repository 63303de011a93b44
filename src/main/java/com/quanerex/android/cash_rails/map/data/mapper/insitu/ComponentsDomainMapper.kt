/*
 * Gathers the mappers that in-situ components depend on, all held privately: a TrackMapper, the
 * buttons, reference, label and card child mappers, a LocationTrackMapper, an InSituAddressMapper
 * and an InSituButtonsMapper.
 */
package com.quanerex.android.cash_rails.map.data.mapper.insitu

import com.quanerex.android.cash_rails.commons.data.mapper.TrackMapper

class ComponentsDomainMapper(
    private val trackMapper: TrackMapper,
    private val buttonsChildDomainMapper: ButtonsChildDomainMapper,
    private val referenceDomainMapper: ReferenceDomainMapper,
    private val labelDomainMapper: LabelDomainMapper,
    private val cardChildDomainMapper: CardChildDomainMapper,
    private val addressChildDomainMapper: LocationTrackMapper,
    private val messageChildDomainMapper: InSituAddressMapper,
    private val titleChildDomainMapper: InSituButtonsMapper,
)
