/*
 * Pairs a text with a deeplink; either may be null.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dynamic.domain

data class TransferActionItem(
	val text: String?,
	val deeplink: String?
)
