/*
 * Holds one message per field: null means no error, and empty means failed without text.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account.clabe.domain

data class InvalidForm(
    val bankNameError: String? = null,
    val holderNameError: String?,
    val accountNumberError: String?,
    val referenceNumberError: String?,
    val conceptError: String? = null,
) : ClabeAction
