/*
 * Failure marker wrapping the exception that caused it, as a ClabeMarker.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account.clabe.domain

data class Error(val exception: Exception) : ClabeMarker
