package com.mercadopago.android.moneyout.features.unifiedhub.confirm.application.model

/**
 * Confirm intent carrying a deeplink plus an optional message, for changing the alternative
 * payment method.
 */
internal data class ChangeAlternativePaymentMethod(val deeplink: String, val message: String?) : ConfirmIntent
