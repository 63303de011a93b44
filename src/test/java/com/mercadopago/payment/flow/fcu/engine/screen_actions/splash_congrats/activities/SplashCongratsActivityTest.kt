package com.mercadopago.payment.flow.fcu.engine.screen_actions.splash_congrats.activities

import androidx.core.content.ContextCompat
import com.mercadopago.android.isp.point.entrypoint.PointConfigure
import com.mercadopago.payment.flow.fcu.core.flow.FlowNavigator
import com.mercadopago.payment.flow.fcu.di.FlowDiInjector
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocator
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.FlowStateBase
import com.mercadopago.payment.flow.fcu.engine.repositories.FlowStateRepository
import com.quanerex.android.andesui.R as AndesR
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The payment flow's splash congrats screen opens full screen over a green status bar. */
@RunWith(RobolectricTestRunner::class)
class SplashCongratsActivityTest {

    private val emptyState = FlowStateBase()

    /** Does nothing; state reads give one empty flow state. */
    private inline fun <reified T> nothingDone(): T = Proxy.newProxyInstance(
        T::class.java.classLoader, arrayOf(T::class.java)
    ) { _, method, _ -> if (method.returnType.isInstance(emptyState)) emptyState else null } as T

    @Test
    fun `the splash congrats screen opens with a green status bar and no action bar`() {
        PointConfigure().configure(RuntimeEnvironment.getApplication())
        // The flow is only moved on when the animation ends: the navigator does nothing here and the
        // flow state starts empty.
        val navigator = nothingDone<FlowNavigator>()
        val flowState = nothingDone<FlowStateRepository>()
        ServiceLocator.install(FlowDiInjector { container ->
            container.createBinder(FlowNavigator::class.java).factory { navigator }
            container.createBinder(FlowStateRepository::class.java).factory { flowState }
        })

        val activity = Robolectric.buildActivity(SplashCongratsActivity::class.java).setup().get()

        assertEquals(ContextCompat.getColor(activity, AndesR.color.andesColorGreen500), activity.window.statusBarColor)
        assertFalse(activity.supportActionBar?.isShowing ?: false)
    }
}
