package com.mercadopago.selling.data.clientinformation

/**
 * The client information source under the name the data modules use.
 */
typealias ClientInformationDataSource = com.mercadopago.selling.clientinformation.ClientInformationSource
