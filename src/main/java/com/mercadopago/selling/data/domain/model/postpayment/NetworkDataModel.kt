/*
 * Holds a connection type and SIM carrier as optional nullable strings.
 */
package com.mercadopago.selling.data.domain.model.postpayment

data class NetworkDataModel (
    val connectionType : String?,
    val simCarrier : String?
 )
