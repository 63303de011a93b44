/*
 * Immutable value holder for card-read data, where only the entry mode is required and every other
 * field may be null.
 */
package com.mercadopago.selling.data.domain.model.postcardtokens

/**
 * As a data class, equality and copy() cover all fourteen fields, so two reads differing only in a
 * key serial number are unequal.
 */
data class CardPresentModel(
    val track1: String?,
    val ksn: String?,
    val securityCode: String?,
    val track2: String?,
    val track2Ksn: String?,
    val cardSequenceNumber: String?,
    val pinBlock: String?,
    val pinKsn: String?,
    val cardDataEntryMode: String,
    val fallbackIndicator: Boolean?,
    val iccRelatedDataKsn: String?,
    val deviceInternalInfo: String?,
    val gatewayPoiType: String?,
    val isFinancingRateToBuyer: Boolean?,
)
