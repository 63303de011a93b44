package com.quanerex.android.cash_rails.map.presentation.insitu.mapper

/**
 * This is the main mapper and on which the other mappers are called.
 *
 * @param inSituTracksAttrsMapper Mapper for tracks.
 * @param referenceChildAttrsMapper Mapper for reference child components.
 * @param addressChildAttrsMapper Mapper for address child components.
 * @param cardChildAttrsMapper Mapper for card child components.
 * @param footerChildAttrsMapper Mapper for footer child components.
 * @param buttonChildAttrsMapper Mapper for button child components.
 * @param messageChildAttrsMapper Mapper for message child components.
 * @param stepsChildAttrsMapper Mapper for steps child components.
 */
class InSituAttrsMapper(
    private val inSituTracksAttrsMapper: InSituTracksAttrsMapper,
    private val referenceChildAttrsMapper: ReferenceChildAttrsMapper,
    private val addressChildAttrsMapper: AddressChildAttrsMapper,
    private val cardChildAttrsMapper: CardChildAttrsMapper,
    private val footerChildAttrsMapper: FooterChildAttrsMapper,
    private val buttonChildAttrsMapper: ButtonChildAttrsMapper,
    private val messageChildAttrsMapper: InSituFlowMapper,
    private val stepsChildAttrsMapper: InSituReferenceMapper
)
