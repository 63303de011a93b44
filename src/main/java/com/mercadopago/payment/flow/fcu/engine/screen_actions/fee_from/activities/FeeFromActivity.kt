/*
 * Hosts the screen where the payer picks who bears the installment fee: the buyer, the seller, or
 * a single payment. createPresenter pulls the navigator, the flow state, the limit repository and
 * the session source from ServiceLocator and passes them, with a new FeeFromAnalytics, to
 * FeeFromPresenter, with the activity itself serving as the MVP view. onCreate records a page view
 * tagged with the current interest charge. Row clicks arrive in onClick and go to the presenter's
 * chooseFee, which stores the selection.
 */
package com.mercadopago.payment.flow.fcu.engine.screen_actions.fee_from.activities

import android.os.Bundle
import android.view.View

import com.mercadopago.android.point_flow_engine.navigation.flow_engine.actions.ActionId
import com.mercadopago.payment.flow.fcu.R
import com.mercadopago.payment.flow.fcu.core.flow.FlowNavigator
import com.mercadopago.payment.flow.fcu.core.log.MposLogger
import com.mercadopago.payment.flow.fcu.core.repositories.impls.PaymentRepositoryImpl
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.LimitRepo
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionInfoSource
import com.mercadopago.payment.flow.fcu.databinding.ActivityFeeFromBinding
import com.mercadopago.payment.flow.fcu.di.exceptions.DependencyNotFoundException
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocator
import com.mercadopago.payment.flow.fcu.engine.architecture.ActionAbstractActivity
import com.mercadopago.payment.flow.fcu.engine.flowEngine.actions.Actions
import com.mercadopago.payment.flow.fcu.engine.repositories.FlowStateRepository
import com.mercadopago.payment.flow.fcu.engine.screen_actions.fee_from.analytics.FeeFromAnalytics
import com.mercadopago.payment.flow.fcu.engine.screen_actions.fee_from.presenter.FeeFromPresenter
import com.mercadopago.payment.flow.fcu.engine.screen_actions.fee_from.view.FeeFromView
import com.mercadopago.payment.flow.fcu.module.integrators.navigation.HomeNavigator
import com.mercadopago.payment.flow.fcu.utils.tracking.EventData

class FeeFromActivity : ActionAbstractActivity<FeeFromView, FeeFromPresenter>(), FeeFromView, View.OnClickListener {
    /**
     * Set in onBindToView and read by the presenter to wire and hide rows. Reading it before that
     * binding runs throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityFeeFromBinding
        private set

    override fun getName(): ActionId = Actions.InstallmentFrom

    override fun getLayoutResourceId(): Int = R.layout.activity_fee_from

    override fun getMvpView(): FeeFromView = this

    override fun onBindToView(view: View) {
        super.onBindToView(view)
        binding = ActivityFeeFromBinding.bind(view)
    }

    override fun createPresenter(): FeeFromPresenter {
        // Each dependency is resolved the same way. On DependencyNotFoundException the error is
        // logged, the locator is reset and its modules restored, the home screen is started, and
        // the lookup is retried once. A second failure escapes from createPresenter.
        val flowManager = try {
            ServiceLocator.resolve(FlowNavigator::class.java, null)
        } catch (e: DependencyNotFoundException) {
            MposLogger.e("DI", e)
            ServiceLocator.reset()
            ServiceLocator.restoreModules()
            HomeNavigator().navigateHome(this)
            ServiceLocator.resolve(FlowNavigator::class.java, null)
        } as FlowNavigator

        val flowStateRepository = try {
            ServiceLocator.resolve(FlowStateRepository::class.java, null)
        } catch (e: DependencyNotFoundException) {
            MposLogger.e("DI", e)
            ServiceLocator.reset()
            ServiceLocator.restoreModules()
            HomeNavigator().navigateHome(this)
            ServiceLocator.resolve(FlowStateRepository::class.java, null)
        } as FlowStateRepository

        val paymentRepository = try {
            ServiceLocator.resolve(LimitRepo::class.java, null)
        } catch (e: DependencyNotFoundException) {
            MposLogger.e("DI", e)
            ServiceLocator.reset()
            ServiceLocator.restoreModules()
            HomeNavigator().navigateHome(this)
            ServiceLocator.resolve(LimitRepo::class.java, null)
        } as LimitRepo

        // Analytics is built here rather than resolved, so each presenter has its own tracker. Its
        // path and eventData are reassigned before each track call.
        val analytics = FeeFromAnalytics()

        val sessionRepository = try {
            ServiceLocator.resolve(SessionInfoSource::class.java, null)
        } catch (e: DependencyNotFoundException) {
            MposLogger.e("DI", e)
            ServiceLocator.reset()
            ServiceLocator.restoreModules()
            HomeNavigator().navigateHome(this)
            ServiceLocator.resolve(SessionInfoSource::class.java, null)
        } as SessionInfoSource

        return FeeFromPresenter(
            flowManager = flowManager,
            flowStateRepository = flowStateRepository,
            paymentRepository = paymentRepository,
            analytics = analytics,
            sessionRepository = sessionRepository
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = getString(R.string.payment_method)

        // The presenter's LimitRepo must be a PaymentRepositoryImpl, or this cast throws
        // when the screen is created.
        presenter.let { presenter ->
            val interestCharge = (presenter.paymentRepository as PaymentRepositoryImpl).getInterestInCharge()

            presenter.analytics.apply {
                path = "payment/fee"
                eventData = EventData().also {
                    // A null charge is tracked as "undefined", so the payment_method key is always
                    // present in the view event.
                    it["payment_method"] = interestCharge ?: "undefined"
                }
                trackView()
            }
        }
    }

    override fun onClick(v: View?) {
        // A null view or any other id does nothing. The one-payment row charges the buyer and sets
        // installmentsOfOne, so the presenter tracks it as "one_payment" rather than "buyer".
        when (v?.id) {
            R.id.rowOnePayment -> presenter.chooseFee("buyer", true)
            R.id.rowBuyer -> presenter.chooseFee("buyer", false)
            R.id.rowSeller -> presenter.chooseFee("seller", false)
        }
    }
}
