/*
 * Creates QR payment orders for the selected point of sale and polls for the resulting payment
 * details. createOrder sends the cart's payment id and an amount adjusted for the site to the
 * repository, rewrites the returned kind for that site, and on success stores a "qr_printed" flag.
 * pollingForCongratsInfo takes the order's external reference, interval and kind, and wraps
 * pollCongratsInfoData in a one-value Flow that polls until a successful result arrives.
 */
package com.mercadopago.android.isp.nopos.qr.models

import com.google.android.gms.internal.mlkit_vision_common.d4
import com.quanerex.android.authentication.AuthenticationFacade
import com.mercadopago.android.isp.nopos.qr.repositories.QRPaymentRepositoryImpl
import com.mercadopago.android.isp.nopos.qr.repositories.QRRepository
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.entities.Cart
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.repository.DataResult2
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.utils.CartPaymentMapper
import com.mercadopago.payment.flow.fcu.qr.OrderResponse
import com.mercadopago.payment.flow.fcu.qr.PaymentQR
import com.mercadopago.payment.flow.fcu.qr.QrOrder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.isActive
import java.math.BigDecimal
import java.util.Date
import java.util.concurrent.TimeUnit

class QRPaymentModel @JvmOverloads constructor(
    val qrPaymentRepository: QRRepository,
    private val userId: String = AuthenticationFacade.getUserId() ?: "",
    private val siteId: String = AuthenticationFacade.getSiteId() ?: SITE_MLA,
    val cashierId: String = (qrPaymentRepository as QRPaymentRepositoryImpl).posRepository.getNewSelectedPos()?.posId?.toString() ?: "default",
    private val timeoutMillis: Long = TimeUnit.MINUTES.toMillis(10)
) {
    suspend fun createOrder(
        amount: BigDecimal,
        cart: Cart,
    ): DataResult2<OrderResponse> {
        // The local amount shadows the parameter; only the site-adjusted value is sent in the
        // order.
        val amount = d4.f(siteId, amount)
        val payment = CartPaymentMapper.toCartPayment(cart)
        val orderResponse = qrPaymentRepository.createOrder(
            cashierId,
            QrOrder(payment.id, amount)
        )

        if (orderResponse is DataResult2.Success2) {
            // A Success2 whose data is null skips the kind rewrite but still sets the flag below.
            orderResponse.data?.let { it ->
                val kind = it.kind ?: ""
                // Payment type reported for the current site
                it.kind = when (siteId) {
                    // For example, MLB with "PIX" keeps "PIX", MLB with null or any other kind
                    // becomes "MP", and a site other than MLA or MLB becomes "NONE".
                    SITE_MLB -> when (kind) {
                        "PIX" -> "PIX"
                        else -> "MP"
                    }

                    SITE_MLA -> "MP"
                    else -> "NONE"
                }
            }
            qrPaymentRepository.paymentHistoryRepository.dataSource.putBoolean("qr_printed", true)
        }

        return orderResponse
    }

    suspend fun pollCongratsInfoData(
        scope: CoroutineScope,
        externalReference: String,
        pollingTimeInterval: Long,
        defaultStatusDetail: String?
    ): DataResult2<PaymentQR?> {
        val statusDetail: String = defaultStatusDetail ?: ""
        // Failed requests are not returned: the loop keeps retrying until one succeeds or the
        // scope stops being active.
        while (scope.isActive) {
            // The wait comes before each request, so even the first call waits pollingTimeInterval
            // seconds.
            delay(TimeUnit.SECONDS.toMillis(pollingTimeInterval))
            val paymentInfo = qrPaymentRepository.getCongratsInfo(externalReference, userId, cashierId)
            if (paymentInfo is DataResult2.Success2) {
                val paymentSuccess = paymentInfo.data

                // A missing release date is replaced with the current time, and statusDetail
                // always takes the passed value, "" when none was given.
                val paymentSuccessWithDate = if (paymentSuccess?.moneyReleaseDate == null) {
                    paymentSuccess?.copy(moneyReleaseDate = Date(), statusDetail = statusDetail)
                } else {
                    paymentSuccess?.copy(statusDetail = statusDetail)
                }

                return DataResult2.Success2(paymentSuccessWithDate)
            }
        }
        throw Exception("Unexpected code outside 'isActive' reached")
    }

    fun pollingForCongratsInfo(response: OrderResponse): Flow<Any?> {
        val externalReference: String = response.externalReference

        val pollingTimeInterval = response.pollingTimeInterval

        val kind = response.kind

        return flow<Any?> {
            // The order's kind is passed as the default status detail.
            emit(coroutineScope { pollCongratsInfoData(this, externalReference, pollingTimeInterval, kind) })
        }.catch { throwable -> emit(Error(throwable)) }
    }

    companion object {
        const val SITE_MLA: String = "MLA"
        const val SITE_MLB: String = "MLB"
    }
}
