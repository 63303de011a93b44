/*
 * Button state holding an exception and an optional error message.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.congrats.model

internal data class VoucherError(val exception: Exception, val errorMessage: String?) :
    ButtonState
