/*
 * Wraps an existing SplashCongratsView and forwards the name, step, custom error and finish calls
 * to it unchanged. It also exposes a read-only title state for Compose content to collect. The
 * title is taken from the supplied provider only once, when the delegate is built.
 */
package com.mercadopago.mpos.fcu.features.connect_device.connectionsplash.delegate

import com.mercadopago.android.point_flow_engine.navigation.flow_engine.actions.ActionId
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.steps.Step
import com.mercadopago.mpos.fcu.commons.compose.congrats.CongratsTitleState
import com.mercadopago.payment.flow.fcu.engine.screen_actions.splash_congrats.views.SplashCongratsView
import com.mercadopago.payment.flow.fcu.module.integrators.data.IntegratorData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class ConnectionSplashComposeDelegate(
    private val activityView: SplashCongratsView,
    private val titleProvider: () -> String
) : SplashCongratsView {

    /**
     * The provider runs only at construction, and the mutable flow is not kept, so this state
     * always holds that first title.
     */
    val titleState = MutableStateFlow(
        CongratsTitleState(title = titleProvider.invoke())
    ).asStateFlow()

    override fun getName(): ActionId = activityView.name

    override fun getStep(): Step = activityView.step

    override fun onCustomError(mapExtras: Map<String, IntegratorData>, data: IntegratorData?) {
        activityView.onCustomError(mapExtras, data)
    }

    override fun finishView() {
        activityView.finishView()
    }
}
