/*
 * Forced withdrawal state that carries an exception for the view.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.forcedWithdrawal.application

data class ViewError(val exception: Exception) : ForcedWithdrawalState
