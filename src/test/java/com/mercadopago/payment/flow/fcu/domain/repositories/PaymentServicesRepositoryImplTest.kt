package com.mercadopago.payment.flow.fcu.domain.repositories

import com.mercadopago.payment.flow.fcu.core.services.IntegrationService
import com.mercadopago.payment.flow.fcu.core.services.PaymentService
import com.mercadopago.payment.flow.fcu.core.vo.payments.PostPaymentForm
import com.mercadopago.payment.flow.fcu.servicelocator.ServiceLocator
import com.mercadopago.payment.flow.fcu.utils.network.ApiResult
import com.mercadopago.payment.flow.fcu.utils.network.NetworkHelper
import com.mercadopago.payment.flow.fcu.utils.tracking.payment.analytics.PaymentAnalyticsTracker
import com.mercadopago.payment.flow.fcu.utils.tracking.payment.logger.PaymentLogger
import java.lang.reflect.Proxy
import java.math.BigDecimal
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Response

/** A card payment is posted through the payment repository to the payments endpoint. */
@RunWith(RobolectricTestRunner::class)
class PaymentServicesRepositoryImplTest {

    private inline fun <reified T> nothing(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    @Test
    fun `posting a payment calls createPayment with the flow's headers and the form`() {
        val calls = mutableListOf<Pair<String, List<Any?>>>()
        // The payments API: records each call and answers 200 with no body.
        val paymentService = Proxy.newProxyInstance(
            PaymentService::class.java.classLoader, arrayOf(PaymentService::class.java)
        ) { _, method, args ->
            calls += method.name to args.dropLast(1) // the last argument is the coroutine continuation
            Response.success<Any?>(null)
        } as PaymentService
        val repository = PaymentServicesRepositoryImpl(
            nothing<IntegrationService>(), paymentService, NetworkHelper(nothing<ServiceLocator>()),
            nothing<PaymentAnalyticsTracker>(), nothing<PaymentLogger>()
        )
        val form = PostPaymentForm(amount = BigDecimal("150.00"), currencyId = "ARS", installments = 1)

        val result = runBlocking {
            repository.postPayment("point", "session-1", "idem-1", form, "processor-1", "credit_card")
        }

        assertTrue(result is ApiResult.Success)
        assertEquals(
            listOf("createPayment" to listOf("point", "session-1", "idem-1", "processor-1", "credit_card", form)),
            calls
        )
    }
}
