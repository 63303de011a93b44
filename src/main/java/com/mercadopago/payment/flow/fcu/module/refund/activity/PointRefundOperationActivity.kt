/*
 * Screen that starts a point refund. It shows an image and a refund button, and hides behind a
 * shield for operators without any refund permission. It builds its presenter from the
 * PresencialRefund intent extra, plus a FlowNavigator and a FlowStateRepository fetched from the
 * ServiceLocator. Clicks, back presses, network errors and the insufficient-balance case are
 * tracked. Insufficient balance opens a configured error screen and closes this one.
 */
package com.mercadopago.payment.flow.fcu.module.refund.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.quanerex.android.commons.core.behaviour.navigation.NavigationComponent
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.actions.ActionId
import com.mercadopago.payment.flow.fcu.FcuStringIds
import com.mercadopago.payment.flow.fcu.LayoutRes
import com.mercadopago.payment.flow.fcu.configurations.FcuConfigurations
import com.mercadopago.payment.flow.fcu.core.activities.ErrorActivity
import com.mercadopago.payment.flow.fcu.core.flow.FlowNavigator
import com.mercadopago.payment.flow.fcu.core.log.MposLogger
import com.mercadopago.payment.flow.fcu.core.vo.error.ErrorActivityConfig
import com.mercadopago.payment.flow.fcu.core.vo.error.ErrorConfig
import com.mercadopago.payment.flow.fcu.databinding.RefundOperationBinding
import com.mercadopago.payment.flow.fcu.di.exceptions.DependencyNotFoundException
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocator
import com.mercadopago.payment.flow.fcu.engine.architecture.ActionAbstractActivity
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.PresencialRefund
import com.mercadopago.payment.flow.fcu.engine.repositories.FlowStateRepository
import com.mercadopago.payment.flow.fcu.module.integrators.navigation.HomeNavigator
import com.mercadopago.payment.flow.fcu.module.refund.analytics.RefundAnalytics
import com.mercadopago.payment.flow.fcu.module.refund.presenter.PointRefundOperationPresenter
import com.mercadopago.payment.flow.fcu.module.refund.view.RefundView
import com.mercadopago.payment.flow.fcu.module.refund.view.RefundViewActionResolver
import com.mercadopago.payment.flow.fcu.utils.OperatorPermissions
import com.mercadopago.payment.flow.fcu.utils.extensions.loadImageByNameFromODR
import com.mercadopago.payment.flow.fcu.utils.tracking.TrackerHelper

class PointRefundOperationActivity : ActionAbstractActivity<RefundView, PointRefundOperationPresenter>(), RefundView {

    override fun getLayoutResourceId() = LayoutRes.payment_flow_fcu_activity_refund_operation

    private lateinit var binding: RefundOperationBinding

    override fun getName(): ActionId =
        RefundViewActionResolver.getName(this)

    override fun getFlowCategory(): String = "point_payment"

    override fun getScreenName() = SCREEN_NAME

    override fun getMvpView(): RefundView = this

    override fun onBindToView(view: View) {
        super.onBindToView(view)
        // binding is lateinit and onCreate reads it after super.onCreate, so this must already
        // have run by then or access throws UninitializedPropertyAccessException.
        binding = RefundOperationBinding.bind(view)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(FcuStringIds.title_start_refund)

        binding.let {
            it.imageView.loadImageByNameFromODR("mpp_refund_visa_debit")
            // Inside the listener, this is the activity and it is the clicked View, which matches
            // the companion lambda's parameters.
            it.refundButton.setOnClickListener { onStartRefundClick(this, it) }
        }
    }

    override fun showShield(): Boolean {
        // The shield is shown unless the operator holds at least one of these four refund
        // permissions.
        return !OperatorPermissions.hasAnyCollaboratorPermission(
            "refund",
            "refund_all",
            "refund_store",
            "refund_collaborator")
    }

    override fun showNetworkErrorRefreshLayout() {
        super.showNetworkErrorRefreshLayout()
        // Tracks the network error only after the base class has shown the refresh layout.
        presenter.trackNetworkError()
    }

    override fun showInsufficientBalance() {
        // The error screen class comes from the ServiceLocator, so the concrete error activity is
        // whatever implementation is registered.
        val errorActivityClass = ServiceLocator.getImplementation(ErrorActivity::class.java)
        val intent = Intent(this, errorActivityClass)

        val errorActivityConfig = ErrorActivityConfig()
        errorActivityConfig.mainText = getString(FcuStringIds.core_refund_error_main)
        errorActivityConfig.title = getString(FcuStringIds.title_start_refund)
        errorActivityConfig.subText = getString(FcuStringIds.core_refund_2030)
        errorActivityConfig.kind = ErrorConfig.ErrorKind.REFUND_ERROR.toString()
        errorActivityConfig.drawerConfiguration = NavigationComponent.Style.BACK
        errorActivityConfig.buttonText = getString(FcuStringIds.point_go_home)
        FcuConfigurations.resourceProvider
        // After the error screen, the user is sent to the home deep link rather than back to this
        // refund screen.
        errorActivityConfig.returnToActivity = "mercadopago://home"
        // The error screen reads its configuration from the errorCfg extra.
        intent.putExtra("errorCfg", errorActivityConfig)

        presenter.trackRefundInsufficientAmountView()
        startActivity(intent)
        // Finishing after startActivity removes this screen from the back stack behind the error
        // screen.
        finishView()
    }

    override fun nextStep() = finishView()

    override fun createPresenter(): PointRefundOperationPresenter {
        // Null when the intent has no PresencialRefund extra; the value goes to the presenter
        // unchecked.
        val presencialRefund = intent.getParcelableExtra<PresencialRefund>("PresencialRefund")
        // On a missing dependency: log it, reload the dependencies, go home and try again
        val flowNavigator = try {
            ServiceLocator.getInstance(FlowNavigator::class.java, null)
        } catch (e: DependencyNotFoundException) {
            MposLogger.e("DI", e)
            ServiceLocator.reloadDependencies()
            ServiceLocator.restoreModules()
            HomeNavigator().navigateHome(this)
            ServiceLocator.getInstance(FlowNavigator::class.java, null)
        } as FlowNavigator
        // Uses the same recovery sequence as the FlowNavigator lookup, so a missing repository can
        // also trigger a navigation home.
        val flowStateRepository = try {
            ServiceLocator.getInstance(FlowStateRepository::class.java, null)
        } catch (e: DependencyNotFoundException) {
            MposLogger.e("DI", e)
            ServiceLocator.reloadDependencies()
            ServiceLocator.restoreModules()
            HomeNavigator().navigateHome(this)
            ServiceLocator.getInstance(FlowStateRepository::class.java, null)
        } as FlowStateRepository
        val trackRefund = RefundAnalytics()

        return PointRefundOperationPresenter(
            presencialRefund,
            flowNavigator,
            flowStateRepository,
            trackRefund)
    }

    override fun onBackPressed() {
        // The back event is tracked before super runs, while the activity is still in the
        // foreground.
        TrackerHelper.trackEvent(CATEGORY, BACK_EVENT, this, null)
        super.onBackPressed()
    }

    companion object {
        const val SCREEN_NAME = "START_REFUND"
        const val CATEGORY = "POINT_REFUND"
        const val START_EVENT = "SELECT_START"
        const val BACK_EVENT = "SELECT_BACK"

        /**
         * Kept as a companion lambda that takes the activity explicitly. It records the start
         * event, then asks the presenter to begin the refund.
         */
        private val onStartRefundClick = { activity: PointRefundOperationActivity, _: View ->
            TrackerHelper.trackEvent(CATEGORY, START_EVENT, activity, null)
            activity.presenter.onStartRefundClicked()
        }
    }
}
