/*
 * Carries a ClientInformationSource; its internal constructor and property keep creation and
 * reading inside this module.
 */
package com.mercadopago.selling.unifiedpaymentv2.data.mapper

import com.mercadopago.selling.clientinformation.ClientInformationSource

class ClientInformationHolder internal constructor(
    internal val clientInformation: ClientInformationSource
) {
    companion object
}
