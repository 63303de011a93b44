package com.mercadopago.payment.flow.fcu.engine.screen_actions.fee_from.activities

import android.content.Context
import com.google.gson.Gson
import com.mercadopago.android.isp.point.entrypoint.PointConfigure
import com.mercadopago.payment.flow.fcu.core.datasources.impls.PreferencesDataSourceImpl
import com.mercadopago.payment.flow.fcu.core.flow.FlowNavigator
import com.mercadopago.payment.flow.fcu.core.repositories.impls.PaymentRepositoryImpl
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.LimitRepo
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionInfoSource
import com.mercadopago.payment.flow.fcu.core.services.PaymentService
import com.mercadopago.payment.flow.fcu.di.FlowDiInjector
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocator
import com.mercadopago.payment.flow.fcu.domain.models.AccountData
import com.mercadopago.payment.flow.fcu.domain.models.SessionInfo
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.FlowStateBase
import com.mercadopago.payment.flow.fcu.engine.repositories.FlowStateRepository
import com.mercadopago.payment.flow.fcu.utils.network.NetworkHelper
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** On the "who pays the fee" screen, choosing the seller stores who is in charge of the interest. */
@RunWith(RobolectricTestRunner::class)
class FeeFromActivityTest {

    private val emptyState = FlowStateBase()

    /** Does nothing; state reads give one empty flow state. */
    private inline fun <reified T> nothingDone(): T = Proxy.newProxyInstance(
        T::class.java.classLoader, arrayOf(T::class.java)
    ) { _, method, _ -> if (method.returnType.isInstance(emptyState)) emptyState else null } as T

    @Test
    fun `choosing the seller row stores the seller as in charge of the interest`() {
        val app = RuntimeEnvironment.getApplication()
        PointConfigure().configure(app)
        // In Mexico the buyer pays the interest unless the seller row is chosen.
        val session = SessionInfoSource { SessionInfo("device", "MLM", true, AccountData("1", "seller@test", "1", false, "token")) }
        val preferences = PreferencesDataSourceImpl(app.getSharedPreferences("fee_from_test", Context.MODE_PRIVATE))
        val paymentRepository = PaymentRepositoryImpl(
            preferences, Gson(), NetworkHelper(nothingDone<com.mercadopago.payment.flow.fcu.servicelocator.ServiceLocator>()), nothingDone<PaymentService>(), session
        )
        val navigator = nothingDone<FlowNavigator>()
        val flowState = nothingDone<FlowStateRepository>()
        ServiceLocator.install(FlowDiInjector { container ->
            container.createBinder(FlowNavigator::class.java).factory { navigator }
            container.createBinder(FlowStateRepository::class.java).factory { flowState }
            container.createBinder(LimitRepo::class.java).factory { paymentRepository }
            container.createBinder(SessionInfoSource::class.java).factory { session }
        })

        val activity = Robolectric.buildActivity(FeeFromActivity::class.java).setup().get()
        activity.binding.rowSeller.performClick()

        assertEquals("seller", paymentRepository.getInterestInCharge())
    }
}
