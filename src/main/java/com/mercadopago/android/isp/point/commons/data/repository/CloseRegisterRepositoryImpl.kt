/*
 * Turns point-of-sale shift and cash-register endpoints into suspend functions keyed by user and
 * point of sale. Each function wraps one service call in networkHelper.apiCall with the injected
 * dispatcher. Its result type is whatever apiCall yields for that call. The repository holds only
 * its injected collaborators and keeps no state between calls.
 */
package com.mercadopago.android.isp.point.commons.data.repository

import com.mercadopago.android.isp.point.commons.data.model.pos.DepositWithdrawCashDTO
import com.mercadopago.android.isp.point.commons.data.service.remote.CashRegisterService
import com.mercadopago.android.isp.point.commons.domain.repository.CardRepository
import com.mercadopago.payment.flow.fcu.pdv.services.PosShiftApi
import com.mercadopago.payment.flow.fcu.pdv.vo.point_of_sale.CloseWorkingDayRequest
import com.mercadopago.payment.flow.fcu.utils.network.NetworkHelper
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * Supplying another dispatcher here changes the one every method below passes to apiCall;
 * Dispatchers.IO is used otherwise.
 */
class CloseRegisterRepositoryImpl(
    private val networkHelper: NetworkHelper,
    private val closeRegisterService: CashRegisterService,
    private val pointOfSaleService: PosShiftApi,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : CardRepository {

    suspend fun closeWorkingDay(
        userId: Long,
        posId: Long,
        cashRegister: CloseWorkingDayRequest
    ) = networkHelper.apiCall(dispatcher) {
        // Working-day, summary and activity calls go to pointOfSaleService. Cash calls go to
        // closeRegisterService.
        pointOfSaleService.closeWorkingDay(userId, posId, cashRegister)
    }

    suspend fun depositCash(
        userId: Long,
        posId: Long,
        withdrawCashDTO: DepositWithdrawCashDTO
    ) = networkHelper.apiCall(dispatcher) {
        // Deposit and withdrawal take the same DepositWithdrawCashDTO type; only the endpoint
        // differs, postCashIncome here against postCashWithdrawal in withdrawCash.
        closeRegisterService.postCashIncome(userId, posId, withdrawCashDTO)
    }

    suspend fun getCashRegisters(
        userId: Long,
        posId: Long,
        status: Long
    ) = networkHelper.apiCall(dispatcher) {
        // status goes to the service unchanged as a Long; no value is checked here.
        closeRegisterService.getCashWorkingDay(userId, posId, status)
    }

    suspend fun getOperationsSummary(
        userId: Long,
        posId: Long,
        cashRegisterId: Long
    ) = networkHelper.apiCall(dispatcher) {
        // cashRegisterId is forwarded as given, with no lookup or check in this class.
        pointOfSaleService.getWorkingDayOperationsSummary(userId, posId, cashRegisterId)
    }

    suspend fun getPosActivities(
        userId: Long,
        posId: Long,
        cashRegisterId: Long,
        page: Int,
        pageSize: Int
    ) = networkHelper.apiCall(dispatcher) {
        // page and pageSize are forwarded without validation, so a zero or negative value reaches
        // the service as given.
        pointOfSaleService.getWorkingDayOperations(userId, posId, cashRegisterId, page, pageSize)
    }

    /**
     * Here cashRegister is a Long, unlike the CloseWorkingDayRequest that closeWorkingDay takes.
     */
    suspend fun getWorkingDay(
        userId: Long,
        posId: Long,
        cashRegister: Long
    ) = networkHelper.apiCall(dispatcher) {
        pointOfSaleService.getWorkingDay(userId, posId, cashRegister)
    }

    suspend fun withdrawCash(
        userId: Long,
        posId: Long,
        withdrawCashDTO: DepositWithdrawCashDTO
    ) = networkHelper.apiCall(dispatcher) {
        closeRegisterService.postCashWithdrawal(userId, posId, withdrawCashDTO)
    }

}
