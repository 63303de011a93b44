/*
 * Adapts the card verification value view for a Compose screen by exposing its data as a state
 * flow, while forwarding error, finish and identity calls to a wrapped activity view. Setup may
 * publish a CvvState, and a custom error publishes CvvAction before delegating.
 */
package com.mercadopago.mpos.fcu.features.cvv.compose.delegate

import com.mercadopago.android.point_flow_engine.navigation.flow_engine.actions.ActionId
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.steps.Step
import com.mercadopago.mpos.fcu.features.cvv.state.CvvAction
import com.mercadopago.mpos.fcu.features.cvv.state.CvvInitialState
import com.mercadopago.mpos.fcu.features.cvv.state.CvvState
import com.mercadopago.payment.flow.fcu.engine.screen_actions.card_verification_value.views.CardVerificationValueView
import com.mercadopago.payment.flow.fcu.module.integrators.data.IntegratorData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class MposCvvComposeDelegate(
    private val activityView: CardVerificationValueView
) : CardVerificationValueView {

    /**
     * Starts as CvvInitialState and is typed Any? so it can hold the initial marker, a CvvState or
     * CvvAction.
     */
    private val _state: MutableStateFlow<Any?> = MutableStateFlow(CvvInitialState)
    val state: StateFlow<Any?> = _state.asStateFlow()

    override fun setupCardVerificationValue(cvvLabelRes: Int, cvvMaxLength: Int, imageResource: String) {
        // isCore10 is true only for a max length of 4, so 3 gives false.
        val newState = CvvState(
            cvvLabelRes = cvvLabelRes,
            cvvMaxLength = cvvMaxLength,
            isCore10 = cvvMaxLength == 4
        )
        // compareAndSet writes newState only while the current value is null, so any other current
        // value stays in place.
        _state.compareAndSet(null, newState)
    }

    override fun clearCardVerificationValue() {
        // do nothing
    }

    override fun onCustomError(mapExtras: Map<String, Any>, data: IntegratorData?) {
        // The state is set before the activity handles the error.
        _state.value = CvvAction
        activityView.onCustomError(mapExtras, data)
    }

    override fun finishView() {
        activityView.finishView()
    }

    override val name: ActionId
        get() = activityView.name
    override val step: Step
        get() = activityView.step
}
