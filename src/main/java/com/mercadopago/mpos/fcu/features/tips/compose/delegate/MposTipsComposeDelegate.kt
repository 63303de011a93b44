/*
 * Wraps the tips activity view so that tip lists become state in a flow, while dialogs, errors,
 * finishing and currency or country lookups go straight to the wrapped view. The flow starts in
 * the initial state, and showTips switches it to a loaded state. selectTip and setProcessing
 * change only a loaded state, so calls made before showTips leave the state as it is.
 */
package com.mercadopago.mpos.fcu.features.tips.compose.delegate

import com.mercadopago.android.point_flow_engine.navigation.flow_engine.actions.ActionId
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.steps.Step
import com.mercadopago.mpos.fcu.features.tips.activity.MposTipsView
import com.mercadopago.mpos.fcu.features.tips.state.TipsInitialState
import com.mercadopago.mpos.fcu.features.tips.state.TipsLoadedState
import com.mercadopago.mpos.fcu.features.tips.state.TipsState
import com.mercadopago.payment.flow.fcu.engine.screen_actions.tips.model.Tip
import com.mercadopago.payment.flow.fcu.module.integrators.data.IntegratorData

import java.math.BigDecimal
import java.util.ArrayList

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class MposTipsComposeDelegate(
    val activityView: MposTipsView
) : MposTipsView {

    /**
     * The private writable flow behind the read-only state that observers collect.
     */
    val mutableState = MutableStateFlow<TipsState>(TipsInitialState)
    val state = mutableState.asStateFlow()

    override fun showTipsDisabled() = activityView.showTipsDisabled()
    override fun clearTipView() = activityView.clearTipView()
    override fun getCurrencyCode() = activityView.getCurrencyCode()
    override fun getCountryCode() = activityView.getCountryCode()

    fun selectTip(tip: Tip) {
        mutableState.update { current ->
            (current as? TipsLoadedState)?.copy(selectedTip = tip) ?: current
        }
    }

    fun setProcessing(processing: Boolean) {
        mutableState.update { current ->
            (current as? TipsLoadedState)?.copy(processing = processing) ?: current
        }
    }

    override fun showDisableError() = activityView.showDisableError()

    override fun showTips(tips: ArrayList<Tip>, totalAmount: BigDecimal, selectedTipIndex: Int) {
        // The new state replaces whatever came before, so each new list of tips clears any earlier
        // selected tip and resets processing to false.
        mutableState.update {
            TipsLoadedState(
                enableOptions = tips,
                selectedTip = null,
                totalAmount = totalAmount,
                processing = false
            )
        }
    }

    override fun showDisabling() = activityView.showDisabling()
    override fun finishView() = activityView.finishView()
    override fun getName(): ActionId = activityView.name
    override fun getStep(): Step = activityView.step
    override fun onCustomError(mapExtras: Map<Any?, Any?>, errorData: IntegratorData?) = activityView.onCustomError(mapExtras, errorData)
}
