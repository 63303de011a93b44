package com.mercadopago.payment.flow.fcu.qr.error

import android.content.Intent
import android.view.View
import com.mercadopago.android.isp.point.entrypoint.PointConfigure
import com.mercadopago.payment.flow.fcu.FcuStringIds
import com.mercadopago.payment.flow.fcu.di.FlowDiInjector
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocator
import com.mercadopago.payment.flow.fcu.engine.repositories.FlowStateRepository
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The QR payment error screen opens for a network error with only the retry button. */
@RunWith(RobolectricTestRunner::class)
class QRErrorActivityTest {

    @Test
    fun `a network error shows the no-internet screen with only the retry button`() {
        // The app hands the payment flow its providers (behaviours, resources, session) at start.
        PointConfigure().configure(RuntimeEnvironment.getApplication())
        // The screen only reads the flow state when the payment is cancelled: an empty one will do.
        val emptyFlowState = Proxy.newProxyInstance(
            FlowStateRepository::class.java.classLoader, arrayOf(FlowStateRepository::class.java)
        ) { _, _, _ -> null } as FlowStateRepository
        ServiceLocator.install(FlowDiInjector { container ->
            container.createBinder(FlowStateRepository::class.java).factory { emptyFlowState }
        })
        val intent = Intent(RuntimeEnvironment.getApplication(), QRErrorActivity::class.java)
            .putExtra("ERROR_KIND", "QR_NETWORK_ERROR")
        val activity = Robolectric.buildActivity(QRErrorActivity::class.java, intent).setup().get()

        val binding = activity.binding
        assertEquals(activity.getString(FcuStringIds.core_title_activity_no_internet), binding.title.text.toString())
        assertEquals(View.VISIBLE, binding.mainAction.visibility)
        assertEquals(View.GONE, binding.secondaryAction.visibility)
    }
}
