/*
 * Provides the Android screen for the cash payment service step of a payment flow, acting as its
 * own MVP view for a CashPaymentServicePresenter. createPresenter resolves five collaborators from
 * ServiceLocator and hands them all to the presenter. onBindToView attaches the generated view
 * binding to the inflated view. Code that reads binding must run only after onBindToView has
 * assigned it.
 */
package com.mercadopago.mpos.fcu.features.payment.cash

import android.view.View
import com.quanerex.android.andesui.AndesColorTokens
import com.quanerex.android.uicomponents.mvp.MvpView
import com.mercadopago.android.isp.point.commons.domain.ignite.IgniteUseCase
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.actions.ActionId
import com.mercadopago.mpos.fcu.FcuLayoutRes
import com.mercadopago.mpos.fcu.databinding.CashPaymentServiceBinding
import com.mercadopago.mpos.fcu.navigation.actions.ActionsMpos
import com.mercadopago.payment.flow.fcu.core.flow.FlowNavigator
import com.mercadopago.payment.flow.fcu.core.log.MposLogger
import com.mercadopago.payment.flow.fcu.di.exceptions.DependencyNotFoundException
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocator
import com.mercadopago.payment.flow.fcu.engine.architecture.ActionAbstractActivity
import com.mercadopago.payment.flow.fcu.engine.repositories.FlowStateRepository
import com.mercadopago.payment.flow.fcu.pdv.model.StorePosModel
import com.mercadopago.payment.flow.fcu.utils.paymentmediators.CashPaymentCreator
import com.mercadopago.payment.flow.fcu.module.integrators.navigation.HomeNavigator
import com.mercadopago.mpos.fcu.di.MposModuleRegistrar

class CashPaymentServiceActivity : ActionAbstractActivity<CashPaymentView, CashPaymentServicePresenter>(), CashPaymentView{

    companion object {
        const val DEFAULT_CODE = 0
    }

    /**
     * Assigned only in onBindToView. Reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: CashPaymentServiceBinding
    /**
     * Fixed per instance; getLayoutResourceId returns this same id on every call.
     */
    private val layoutResId = FcuLayoutRes.mpos_fcu_activity_cash_payment_service

    override fun getLayoutResourceId(): Int = layoutResId

    /**
     * Each dependency goes through the same steps. On DependencyNotFoundException the error is
     * logged under the "DI" tag, then MposModuleRegistrar.init and HomeNavigator.navigateHome are called with this activity, and the lookup
     * is tried exactly once more. A second failure is not caught and propagates out of
     * createPresenter. The cast after each try applies to whichever lookup succeeded.
     */
    override fun createPresenter(): CashPaymentServicePresenter {
        // On a missing dependency, log it and resolve it again.
        val flowManager = try {
            ServiceLocator.resolveWithParams(FlowNavigator::class.java, null)
        } catch (e: DependencyNotFoundException) {
            MposLogger.e("DI", e)
            MposModuleRegistrar.init(this)
            HomeNavigator().navigateHome(this)
            ServiceLocator.resolveWithParams(FlowNavigator::class.java, null)
        } as FlowNavigator
        val igniteUseCase = try {
            ServiceLocator.resolveWithParams(IgniteUseCase::class.java, null)
        } catch (e: DependencyNotFoundException) {
            MposLogger.e("DI", e)
            MposModuleRegistrar.init(this)
            HomeNavigator().navigateHome(this)
            ServiceLocator.resolveWithParams(IgniteUseCase::class.java, null)
        } as IgniteUseCase
        val flowStateRepository = try {
            ServiceLocator.resolveWithParams(FlowStateRepository::class.java, null)
        } catch (e: DependencyNotFoundException) {
            MposLogger.e("DI", e)
            MposModuleRegistrar.init(this)
            HomeNavigator().navigateHome(this)
            ServiceLocator.resolveWithParams(FlowStateRepository::class.java, null)
        } as FlowStateRepository
        val storePosModel = try {
            ServiceLocator.resolveWithParams(StorePosModel::class.java, null)
        } catch (e: DependencyNotFoundException) {
            MposLogger.e("DI", e)
            MposModuleRegistrar.init(this)
            HomeNavigator().navigateHome(this)
            ServiceLocator.resolveWithParams(StorePosModel::class.java, null)
        } as StorePosModel
        val cashPaymentHandler = try {
            ServiceLocator.resolveWithParams(CashPaymentCreator::class.java, null)
        } catch (e: DependencyNotFoundException) {
            MposLogger.e("DI", e)
            MposModuleRegistrar.init(this)
            HomeNavigator().navigateHome(this)
            ServiceLocator.resolveWithParams(CashPaymentCreator::class.java, null)
        } as CashPaymentCreator
        // The presenter is built only after all five lookups return. If any lookup fails twice, or
        // any cast fails, no presenter is created.
        return CashPaymentServicePresenter(
            flowManager = flowManager,
            igniteUseCase = igniteUseCase,
            flowStateRepository = flowStateRepository,
            storePosModel = storePosModel,
            cashPaymentHandler = cashPaymentHandler
        )
    }

    /**
     * Returns the same ActionId constant on every call, so every instance reports itself as the
     * ServiceCashPayment action.
     */
    override fun getName(): ActionId {
        return ActionsMpos.ServiceCashPayment
    }

    /**
     * The activity implements CashPaymentView itself, so it returns itself as the MVP view.
     */
    override fun getMvpView(): MvpView {
        return this
    }

    override fun onBindToView(view: View) {
        // The base implementation runs first, and only then is the binding created.
        super.onBindToView(view)
        // bind attaches to the existing view hierarchy instead of inflating a new one. The passed
        // view must therefore be the root of the cash payment service layout, or the generated
        // binding fails when a required child view is missing.
        binding = CashPaymentServiceBinding.bind(view)
        com.google.android.gms.internal.mlkit_vision_common.c4.b(this, AndesColorTokens.andesColorFillBrand)
    }
}
