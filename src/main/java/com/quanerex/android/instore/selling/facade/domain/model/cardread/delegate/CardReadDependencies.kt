/*
 * Groups a client-information source, selling facade and country-code mapper into one card-read
 * object, holding each as private state with no behavior.
 */
package com.quanerex.android.instore.selling.facade.domain.model.cardread.delegate

import com.mercadopago.selling.clientinformation.ClientInformationSource
import com.mercadopago.selling.data.facade.SellingFacade
import com.mercadopago.selling.utils.commons.mapper.CountryCodeMapper

/**
 * The class body never reads these properties, so this silences the inspection that would turn
 * them into plain constructor parameters.
 */
@Suppress("CanBeParameter")
class CardReadDependencies(
    private val clientInformation: ClientInformationSource,
    private val facadeRepository: SellingFacade,
    private val countryCodeMapper: CountryCodeMapper
)
