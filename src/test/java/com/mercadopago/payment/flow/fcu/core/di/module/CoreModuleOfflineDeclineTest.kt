package com.mercadopago.payment.flow.fcu.core.di.module

import com.mercadopago.android.isp.point.entrypoint.di.module.ContextModule
import com.mercadopago.payment.flow.fcu.core.di.FcuCommonsModule
import com.mercadopago.payment.flow.fcu.core.di.module.datasource.DataSourceModule2
import com.mercadopago.payment.flow.fcu.core.utils.rx.PointApiError
import com.mercadopago.payment.flow.fcu.di.FlowDiInjector
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocator
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.Card
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.FlowStateBase
import com.mercadopago.payment.flow.fcu.offlinedecline.data.model.OfflineDeclineDto
import com.mercadopago.payment.flow.fcu.offlinedecline.data.service.OfflineDeclineService
import com.mercadopago.payment.flow.fcu.utils.PaymentErrorHandler
import com.mercadopago.payment.flow.fcu.utils.enums.TagEnum
import java.lang.reflect.Proxy
import java.math.BigDecimal
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Response

/**
 * With the payment flow's base modules installed, a payment the backend rejects is reported as an
 * offline decline: the error handler CoreModule binds goes through the offline-decline action, use
 * case and repository to the offline-decline service.
 */
@RunWith(RobolectricTestRunner::class)
class CoreModuleOfflineDeclineTest {

    @Test
    fun `a rejected payment is posted as an offline decline`() {
        val posted = LinkedBlockingQueue<OfflineDeclineDto>()
        // The backend, faked at the offline-decline service the repository calls.
        val service = Proxy.newProxyInstance(
            OfflineDeclineService::class.java.classLoader, arrayOf(OfflineDeclineService::class.java)
        ) { _, method, args ->
            if (method.name == "postOfflineDecline") {
                posted.add(args[0] as OfflineDeclineDto)
                Response.success(Unit)
            } else {
                null
            }
        } as OfflineDeclineService
        val fakeBackend = FlowDiInjector { container ->
            container.createBinder(OfflineDeclineService::class.java).bindInstance(service)
        }
        ServiceLocator.reset()
        ServiceLocator.install(ContextModule(RuntimeEnvironment.getApplication()))
        ServiceLocator.installAll(
            CoreModule(), ServicesModule(), DataSourceModule2(), RepositoriesModule(), FcuCommonsModule(), fakeBackend
        )
        val flowState = FlowStateBase(
            card = Card(tag = TagEnum.CHIP, bin = "450995"),
            amount = BigDecimal("150.00")
        )

        val handler = ServiceLocator.resolve(PaymentErrorHandler::class.java, null)
        handler.handleError(
            PointApiError(null, null, "invalid_installments", null, 400, null, PointApiError.Kind.HTTP, null),
            flowState
        )

        val offlineDecline = posted.poll(10, TimeUnit.SECONDS)
        assertNotNull(offlineDecline)
        assertEquals("post_payments_invalid_installments", offlineDecline.errorType)
        assertEquals("CHIP", offlineDecline.cardReader)
        assertEquals(BigDecimal("150.00"), offlineDecline.amount)
        assertEquals("450995", offlineDecline.bin)
    }
}
