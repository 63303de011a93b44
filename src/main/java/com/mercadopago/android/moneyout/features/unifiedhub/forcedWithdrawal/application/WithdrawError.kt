/*
 * State that ConfirmForcedWithdrawalUseCase.execute returns when confirmation throws any
 * Exception.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.forcedWithdrawal.application

data class WithdrawError(val exception: Exception) : ForcedWithdrawalState
