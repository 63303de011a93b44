/*
 * Provides a base activity for flow-engine action screens: it reads its starting Step from the
 * launching intent, shows error dialogs on its own fragment manager and turns custom errors into a
 * result screen. The Step is read lazily, so the intent must carry it under
 * LaunchType.INTENT_PARAM_START_ACTION before getStep is first called. On a custom error,
 * integrator data, extra string pairs and an unknown-error config are bundled into the intent that
 * the FlowNavigator builds.
 */
package com.mercadopago.payment.flow.fcu.engine.architecture

import android.os.Bundle
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.steps.Step
import com.mercadopago.payment.flow.fcu.architecture.PointPaymentAbstractActivity
import com.mercadopago.payment.flow.fcu.architecture.base.ActionMvpPointPresenter
import com.mercadopago.payment.flow.fcu.architecture.base.ErrorDisplayView
import com.mercadopago.payment.flow.fcu.core.flow.FlowNavigator
import com.mercadopago.payment.flow.fcu.core.vo.error.ErrorActivityConfig
import com.mercadopago.payment.flow.fcu.core.vo.error.ErrorConfig
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocator
import com.mercadopago.payment.flow.fcu.module.integrators.data.IntegratorData
import com.mercadopago.payment.flow.fcu.module.utils.ErrorDialogFragment

abstract class ActionAbstractActivity<V : ErrorDisplayView, P : ActionMvpPointPresenter<V>> :
    PointPaymentAbstractActivity<V, P>(), ErrorDisplayView {

    private val startStep: Step by lazy {
        // The !! throws when the extra is absent, so getStep fails on an intent launched without a
        // start Step.
        intent.getParcelableExtra<Step>(LaunchType.INTENT_PARAM_START_ACTION)!!
    }

    override fun getStep(): Step = startStep

    override fun finishView() {
        finish()
    }

    override fun onCustomError(mapExtras: Map<String, String>, integratorData: IntegratorData?) {
        val navigator = ServiceLocator.resolve(FlowNavigator::class.java)
        val errorConfig = ErrorActivityConfig().apply {
            kind = ErrorConfig.ErrorKind.UNKNOWN_ERROR.toString()
        }
        startActivity(
            navigator.buildResultIntent(42, null)?.apply {
                // Starts from the integrator data bundle when there is one, else an empty bundle;
                // the extras and errorCfg are put afterwards, so they replace any same-named keys.
                val bundle = integratorData?.toBundle() ?: Bundle()
                mapExtras.map { (key, value) ->
                    bundle.putString(key, value)
                }
                bundle.putParcelable("errorCfg", errorConfig)
                putExtras(bundle)
            }
        )
    }

    override fun showDialog(dialogFragment: ErrorDialogFragment, tag: String?) {
        dialogFragment.show(supportFragmentManager, tag)
    }

    companion object {

        const val DEFAULT_CODE = 0
    }
}
