/*
 * Implements QRRepository by forwarding each call to a QrOrderService and running it through
 * makeRequest with an injected dispatcher. The class keeps no mutable state of its own.
 * Collaborators default to instances from ServiceLocator, and @JvmOverloads lets Java callers and
 * tests pass their own.
 */
package com.mercadopago.android.isp.nopos.qr.repositories

import com.mercadopago.payment.flow.fcu.core.datasources.AdviceDataSourceFactory
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SettingsRepo
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.TerminalRepo
import com.mercadopago.payment.flow.fcu.core.services.QrOrderService
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocator
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.service.makeRequest
import com.mercadopago.payment.flow.fcu.qr.QrOrder

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * Every parameter has a default, so the no-argument constructor resolves all services at
 * construction time.
 */
internal class QRPaymentRepositoryImpl @JvmOverloads constructor(
    val dispatcherIO: CoroutineDispatcher = Dispatchers.IO,
    val qRSellerService: QrOrderService = ServiceLocator.resolve(QrOrderService::class.java, null),
    val paymentHistoryRepository: TerminalRepo = ServiceLocator.resolve(TerminalRepo::class.java, null),
    val posRepository: SettingsRepo = ServiceLocator.resolve(SettingsRepo::class.java, null),
    val dataSource: AdviceDataSourceFactory = ServiceLocator.resolve(AdviceDataSourceFactory::class.java, null)
) : QRRepository {

    /**
     * Order creation goes through updateQrOrder, keyed by the point-of-sale id.
     */
    override suspend fun createOrder(posId: String, order: QrOrder) =
        makeRequest(dispatcherIO) {
            qRSellerService.updateQrOrder(posId, order)
        }

    override suspend fun deletePaymentPreference(
        posId: String
    ) =
        makeRequest(dispatcherIO) {
            qRSellerService.deleteQrOrder(posId)
        }

    override suspend fun getCongratsInfo(
        externalReference: String,
        userId: String,
        cashierId: String
    ) =
        makeRequest(dispatcherIO) {
            // The service takes the arguments in a different order: user, cashier, then external
            // reference.
            qRSellerService.getQrPayment(userId, cashierId, externalReference)
        }

    companion object
}
