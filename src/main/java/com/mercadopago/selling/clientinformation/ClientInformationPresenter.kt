package com.mercadopago.selling.clientinformation

import com.mercadopago.selling.data.domain.model.ClientInformationModel

/**
 * Gives the screens the client configuration (site and platform) read from the client
 * information source on each call.
 */
class ClientInformationPresenter(
    private val dataSource: ClientInformationSource
) : ClientInformationRepository {

    fun getConfiguration(): ClientInformationModel = dataSource.getClientInformation()
}
