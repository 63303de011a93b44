package com.mercadopago.selling.ptm.domain.usecase.impl

import com.mercadopago.selling.clientinformation.ClientInformationSource
import com.mercadopago.selling.data.configuration.domain.model.SellingFrameworkPlatform
import com.mercadopago.selling.ptm.domain.usecase.PtmFetchUseCase

/**
 * Validates the current ptm track.
 *
 * If current ptm track is not from smart POS
 * then the track is not sent.
 *
 */
internal class ClientInformationPtmTrack(
    private val clientInformation: ClientInformationSource,
) : PtmFetchUseCase {

    /**
     * True only when the client platform is SMART_POS; any other platform value gives false.
     */
    override fun isSmartPos(): Boolean =
        clientInformation.clientInformation().platform() == SellingFrameworkPlatform.SMART_POS
}
