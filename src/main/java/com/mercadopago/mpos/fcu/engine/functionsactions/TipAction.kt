/*
 * Runs as a flow-engine action that fetches two tip settings in a coroutine and writes them into
 * the flow fields TIP_ENABLED and TIP_FTU. execute launches the work on actionScope and hands both
 * values to setTipEnabled. When tips are disabled, setTipEnabled first resets two stored
 * preference values through the tip use cases' preferences data sources. Both fields are written
 * before executeAction(this) is called.
 */
package com.mercadopago.mpos.fcu.engine.functionsactions

import com.mercadopago.android.isp.point.commons.domain.usecase.integration.FlagUseCase
import com.mercadopago.android.isp.point.commons.engine.field.CommonFields
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.FlowState
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.actions.ActionId
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.steps.Step
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.utils.FlowIdentifier
import com.mercadopago.mpos.fcu.datasources.local.repositories.LocalPreferencesRepository
import com.mercadopago.mpos.fcu.domain.usecases.tip.TipUseCases
import com.mercadopago.payment.flow.fcu.core.datasources.impls.PreferencesDataSourceImpl
import com.mercadopago.payment.flow.fcu.engine.architecture.FlowActionBase
import com.mercadopago.payment.flow.fcu.engine.flowEngine.actions.Actions
import com.mercadopago.payment.flow.fcu.engine.flowEngine.fields.Fields
import kotlinx.coroutines.launch

class TipAction(
	private val tipFtuShowUseCase: FlagUseCase,
	private val tipsUseCase: TipUseCases
) : FlowActionBase() {

	override fun getName(): ActionId = Actions.TipEnabled

	override fun execute(flowState: FlowState, currentStep: Step, engineUtils: FlowIdentifier) {
		// The base execute runs before the coroutine is launched, so execute returns before any
		// field has been set.
		super.execute(flowState, currentStep, engineUtils)
		actionScope().launch {
			// Both lookups run inside the coroutine; a null from getValue reaches TIP_FTU
			// unchanged.
			setTipEnabled(tipFtuShowUseCase.getValue(), tipsUseCase.isTipEnabled())
		}
	}

	/**
	 * Also callable directly, bypassing the lookups in execute.
	 */
	fun setTipEnabled(tipFtu: Boolean?, tipEnabled: Boolean) {
		if (tipEnabled.not()) {
			// Tips are off: reset the counter of payments without tips and the dismissed flag
			((tipsUseCase.preferencesRepository as LocalPreferencesRepository).dataSource as PreferencesDataSourceImpl)
				.putInt(0, "NUMBER_PAYMENTS_WITHOUT_TIPS")
			((tipsUseCase.dismissTipsUseCase.preferencesRepository as LocalPreferencesRepository).dataSource as PreferencesDataSourceImpl)
				.putBoolean("DISMISS_DEACTIVATED_TIPS", false)
		}
		// TIP_ENABLED is written in both cases, whether or not the reset above ran.
		setFieldValue(Fields.TIP_ENABLED, tipEnabled)
		setFieldValue(CommonFields.TIP_FTU, tipFtu)
		executeAction(this)
	}
}
