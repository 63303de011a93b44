/*
 * Bundles the form, modal and confirmation use cases, whose defaults share one
 * ForcedWithdrawalService.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.forcedWithdrawal.application

import com.mercadopago.android.moneyout.features.unifiedhub.forcedWithdrawal.data.ForcedWithdrawalService

/**
 * Defaults are evaluated in order, so passing a custom service also feeds it to every defaulted
 * use case.
 */
data class ForcedWithdrawalUseCases(
    private val forcedWithdrawalService: ForcedWithdrawalService = ForcedWithdrawalService(),
    val getForcedWithdrawalFormUseCase: GetForcedWithdrawalFormUseCase = GetForcedWithdrawalFormUseCase(forcedWithdrawalService),
    val getForcedWithdrawalModalUseCase: GetForcedWithdrawalModalUseCase = GetForcedWithdrawalModalUseCase(forcedWithdrawalService),
    val confirmForcedWithdrawalUseCase: ConfirmForcedWithdrawalUseCase = ConfirmForcedWithdrawalUseCase(forcedWithdrawalService)
)
