/*
 * Bundles the seven close-register use cases into one data class, so callers receive them together
 * and get generated equality, copy and component functions.
 */
package com.mercadopago.mpos.fcu.domain.usecases.closeregister

data class CloseRegisterUseCase(
    val getCashRegistersUseCase: GetCashRegistersUseCase,
    val depositCashUseCase: DepositCashUseCase,
    val withdrawCashUseCase: WithdrawCashUseCase,
    val getWorkingDayUseCase: GetWorkingDayUseCase,
    val closeWorkingDayUseCase: CloseWorkingDayUseCase,
    val getPosActivitiesUseCase: GetPosActivitiesUseCase,
    val getOperationsSummaryUseCase: GetOperationsSummaryUseCase
)
