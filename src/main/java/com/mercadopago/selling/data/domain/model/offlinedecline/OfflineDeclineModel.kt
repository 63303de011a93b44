/*
 * Holds optional error type, code and detail alongside a required Exception.
 */
package com.mercadopago.selling.data.domain.model.offlinedecline

data class OfflineDeclineModel(
    val errorType: String?,
    val errorCode: String?,
    val errorDetail: String?,
    val exception: Exception
)
