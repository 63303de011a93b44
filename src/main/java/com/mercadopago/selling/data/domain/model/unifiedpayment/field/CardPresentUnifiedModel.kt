package com.mercadopago.selling.data.domain.model.unifiedpayment.field

/**
 * Data read from a card present at the point of sale.
 */
data class CardPresentUnifiedModel(
    val appVersion: String,
    val cardDataEntryMode: String,
    val cardSequenceNumber: String,
    val fallbackIndicator: Boolean,
    val iccRelatedData: String?,
    val ksn: String?,
    val pinBlock: String?,
    val pinKsn: String?,
    val track2: String,
    val trxId: String,
    val gatewayPoiType: String,
)
