/*
 * Groups the card-read fields into one value with equality and copy: TLV data, track, key serial
 * numbers, PIN block, cardholder, processor and reading method.
 */
package com.mercadopago.entities_fcu.data

data class EMVData(
	val panSequenceNumber: String,
	val serviceCode: String,
	val tlv: String,
	val secondTrack: String,
	val ksn: String,
	val pinblock: String,
	val pinKsn: String,
	val isRequestSignature: Boolean,
	val cardHolderName: String,
	val pinKeyIndex: Long,
	val pinValidation: String,
	val deviceInternalInfo: String,
	val poi: String,
	val processor: Processor,
	val readingMethod: ReadingMethod
)
