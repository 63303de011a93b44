/*
 * Forced withdrawal state that holds a deeplink string for redirection.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.forcedWithdrawal.application

data class Redirect(val deeplink: String) : ForcedWithdrawalState
