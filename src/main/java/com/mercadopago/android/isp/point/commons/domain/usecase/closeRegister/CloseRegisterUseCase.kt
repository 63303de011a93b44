/*
 * Bundles the seven register-closing use cases into one value passed around together; as a data
 * class its equality compares each held use case by identity, since those classes are not data
 * classes.
 */
package com.mercadopago.android.isp.point.commons.domain.usecase.closeRegister

data class CloseRegisterUseCase(
    val getCashRegistersUseCase: GetCashRegistersUseCase,
    val depositCashUseCase: DepositCashUseCase,
    val withdrawCashUseCase: WithdrawCashUseCase,
    val getWorkingDayUseCase: GetWorkingDayUseCase,
    val closeWorkingDayUseCase: CloseWorkingDayUseCase,
    val getPosActivitiesUseCase: GetPosActivitiesUseCase,
    val getOperationsSummaryUseCase: GetOperationsSummaryUseCase
)
