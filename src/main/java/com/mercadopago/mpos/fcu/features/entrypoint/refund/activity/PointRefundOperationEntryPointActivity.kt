/*
 * Entry activity for the refund flow. onCreate registers the feature modules before the base
 * class's onCreate runs, then sets the refund title and shows the progress layout. The presenter
 * receives a BridgeParameter parsed from the intent's data URI, or null when there is no URI or
 * the URI has no query parameters. flowLazy gives a FlowNavigator on demand, with the same
 * look-up-again fallback used for other dependencies.
 */
package com.mercadopago.mpos.fcu.features.entrypoint.refund.activity

import android.os.Bundle
import com.quanerex.android.uicomponents.mvp.MvpBasePresenter
import com.quanerex.android.uicomponents.mvp.MvpView
import com.mercadopago.mpos.fcu.di.MposModuleRegistrar
import com.mercadopago.mpos.fcu.features.entrypoint.refund.presenter.PointRefundOperationEntryPointPresenter
import com.mercadopago.mpos.fcu.features.entrypoint.refund.view.RefundEntryView
import com.mercadopago.payment.flow.fcu.architecture.PointPaymentAbstractActivity
import com.mercadopago.payment.flow.fcu.core.flow.FlowNavigator
import com.mercadopago.payment.flow.fcu.core.log.MposLogger
import com.mercadopago.payment.flow.fcu.di.exceptions.DependencyNotFoundException
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocator
import com.mercadopago.payment.flow.fcu.LayoutRes
import com.mercadopago.payment.flow.fcu.FcuStringIds
import com.mercadopago.payment.flow.fcu.module.refund.vo.BridgeParameter
import com.mercadopago.payment.flow.fcu.module.integrators.navigation.HomeNavigator

class PointRefundOperationEntryPointActivity : PointPaymentAbstractActivity<RefundEntryView, PointRefundOperationEntryPointPresenter>(), RefundEntryView {

    /**
     * Resolved on first read, not at construction. A missing FlowNavigator is logged, then looked
     * up once more after MposModuleRegistrar.init and HomeNavigator.navigateHome run. A second failure is not caught and reaches whoever
     * first reads the value.
     */
    val flowLazy = lazy {
        try {
            ServiceLocator.getDependency(FlowNavigator::class.java, null)
        } catch (e: DependencyNotFoundException) {
            MposLogger.e("DI", e)
            // Inside this lambda, this refers to the activity, so the registrar and navigator act
            // on this activity instance.
            MposModuleRegistrar.init(this)
            HomeNavigator().navigateHome(this)
            ServiceLocator.getDependency(FlowNavigator::class.java, null)
        }
    }

    /**
     * This is the value that getLayoutResourceId returns.
     */
    val layoutResId = LayoutRes.activity_refund_operation_entry_point

    override fun getFlowCategory() = "point_payment"

    override fun getScreenName() = "START_REFUND"

    override fun createPresenter(): MvpBasePresenter<*> {
        val parameter = intent.data?.takeIf {
            it.queryParameterNames.isNotEmpty()
        }?.let {
            BridgeParameter.handleData(it)
        }
        return PointRefundOperationEntryPointPresenter(parameter)
    }

    public override fun getMvpView(): MvpView = this

    override fun getLayoutResourceId(): Int = layoutResId

    override fun onCreate(bundle: Bundle?) {
        // Registration runs ahead of super.onCreate, so it is complete before any of the base
        // class's creation steps.
        MposModuleRegistrar.registerFeatureModules()
        super.onCreate(bundle)
        setTitle(FcuStringIds.title_start_refund)
        // The screen starts in the progress state right after the title is set.
        showProgressLayout()
    }

    companion object
}
