/*
 * Provides the base for action screens in the payment flow, where each subclass acts as a
 * flow-engine step and shares one way of reporting errors. The step is created lazily and named
 * after the concrete subclass. A custom error resolves the FlowNavigator from the ServiceLocator,
 * asks it for a result intent, fills that intent with integrator data, caller extras and an
 * ErrorActivityConfig, and starts it. Dialogs and the no-internet snackbar are shown only while a
 * host activity or layout is present, and the shield decision is replaced by a scope check.
 */
package com.mercadopago.payment.flow.fcu.core.fragment

import android.os.Bundle
import android.view.ViewGroup
import com.quanerex.android.collaborators.CollaboratorScopes
import com.quanerex.android.errorhandler.v2.core.ErrorHandler
import com.quanerex.android.errorhandler.v2.core.model.ErrorContextBuilder
import com.quanerex.android.errorhandler.v2.core.model.SnackBarConfigBuilder
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.steps.Step
import com.mercadopago.payment.flow.fcu.architecture.base.ErrorDisplayView
import com.mercadopago.payment.flow.fcu.architecture.base.MvpPointPresenter
import com.mercadopago.payment.flow.fcu.core.flow.FlowNavigator
import com.mercadopago.payment.flow.fcu.core.vo.error.ErrorActivityConfig
import com.mercadopago.payment.flow.fcu.core.vo.error.ErrorConfig
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocator
import com.mercadopago.payment.flow.fcu.module.integrators.data.IntegratorData
import com.mercadopago.payment.flow.fcu.module.utils.ErrorDialogFragment

abstract class ActionMvpPointAbstractFragment<V : ErrorDisplayView, P : MvpPointPresenter<V>> :
        PaymentBaseFragment<V, P>(), ErrorDisplayView {

    /**
     * The Step is built once per fragment instance, on first access, and its id is the runtime
     * subclass's simple name; for example, a subclass named PayFragment gets step id
     * "PayFragment". Because getStep is final, every subclass reports its step this way.
     */
    private val lazyStep: Step by lazy { Step().also { it.id = javaClass.simpleName } }

    final override fun getStep(): Step = lazyStep

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * The extras are layered in order: the integrator bundle, or an empty one, comes first. The
     * map entries then overwrite equal keys. "errorCfg" is put last, so it wins over a map entry
     * with that key. If buildResultIntent returns null, no activity is started.
     */
    override fun onCustomError(mapExtras: MutableMap<String, String>, integratorData: IntegratorData?) {
        val externalNavigator = ServiceLocator.resolve(FlowNavigator::class.java)
        val errorConfig = ErrorActivityConfig().apply {
            kind = ErrorConfig.ErrorKind.UNKNOWN_ERROR.toString()
        }
        externalNavigator.buildResultIntent(42, null)?.also {
            val resultExtras = integratorData?.toBundle() ?: Bundle()
            mapExtras.entries.forEach { resultExtras.putString(it.key, it.value) }
            resultExtras.putParcelable("errorCfg", errorConfig)

            it.putExtras(resultExtras)
        }?.run {
            startActivity(this)
        }

    }

    override fun showDialog(dialogFragment: ErrorDialogFragment, tag: String?) {
        // When the fragment has no activity, for example after detaching, the dialog is not shown.
        activity?.let {
            dialogFragment.show(it.supportFragmentManager, tag)
        }
    }

    fun showNoInternetSnackbar(parentLayout: ViewGroup?) {
        // A null layout means no snackbar. Otherwise the error context carries the concrete
        // subclass's simple name as the view name.
        parentLayout?.let {
            val viewName = javaClass.simpleName
            ErrorHandler.showSnackBarError(parentLayout, ErrorContextBuilder("CPP", 1, viewName).build(), SnackBarConfigBuilder("internet_error").build())
        }
    }

    override fun shouldShowShield(): Boolean {
        return CollaboratorScopes.hasMissingScope("mp_request_money", "mp_tools", "collect_on_site")
    }

    override fun finishView() {
        // Do nothing
    }
}
