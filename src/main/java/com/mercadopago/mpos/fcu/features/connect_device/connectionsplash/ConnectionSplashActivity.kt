/*
 * Shows the congratulations splash after a device is paired, then moves the flow on to its next
 * step. The activity fetches its navigator and flow-state repository from the service locator to
 * build its presenter. It records a screen view each time it resumes. In onCreate it attaches a
 * layout listener to the container. showCongratsTitle fades in the title, and finishSplash stores
 * the splash flag, closes the view and asks the presenter to advance.
 */
package com.mercadopago.mpos.fcu.features.connect_device.connectionsplash

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.google.android.gms.internal.mlkit_vision_face.I4
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.actions.ActionId
import com.mercadopago.mpos.fcu.FcuLayoutRes
import com.mercadopago.mpos.fcu.FcuStringResourceIds
import com.mercadopago.mpos.fcu.databinding.SplashCongratsBinding
import com.mercadopago.mpos.fcu.navigation.actions.ActionsMpos
import com.mercadopago.mpos.fcu.navigation.fields.FieldsMpos
import com.mercadopago.payment.flow.fcu.core.flow.FlowNavigator
import com.mercadopago.payment.flow.fcu.core.log.MposLogger
import com.mercadopago.payment.flow.fcu.di.exceptions.DependencyNotFoundException
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocator
import com.mercadopago.payment.flow.fcu.engine.architecture.ActionAbstractActivity
import com.mercadopago.payment.flow.fcu.engine.repositories.FlowStateRepository
import com.mercadopago.payment.flow.fcu.engine.screen_actions.splash_congrats.views.SplashCongratsView
import com.quanerex.android.uicomponents.mvp.MvpView
import com.mercadopago.payment.flow.fcu.module.integrators.navigation.HomeNavigator
import com.mercadopago.mpos.fcu.di.MposModuleRegistrar

/**
 * Acts as its own SplashCongratsView, so getMvpView returns this activity.
 */
open class ConnectionSplashActivity : ActionAbstractActivity<SplashCongratsView, ConnectionSplashPresenter>(), SplashCongratsView {

    /**
     * Assigned in onBindToView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: SplashCongratsBinding

    override fun getLayoutResourceId(): Int = FcuLayoutRes.mpos_fcu_activity_splash_congrats

    override fun getName(): ActionId = ActionsMpos.ConnectionSplash

    override fun onBindToView(view: View) {
        super.onBindToView(view)
        binding = SplashCongratsBinding.bind(view)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        I4.e(this, 2)
        com.google.android.gms.internal.mlkit_vision_common.c4.b(this, com.quanerex.android.andesui.b.andesColorGreen500)

        // The listener gets this activity, so it can call back into it once the container is laid
        // out.
        binding.container.addOnLayoutChangeListener(AnimationLayoutListener(this))
    }

    override fun onResume() {
        super.onResume()
        // The path is set before trackView on every resume, so each return to this screen is
        // reported again under the same path.
        val tracker = presenter.analytics
        tracker.setPath("payment/point/pairing/congrats_splash")
        tracker.trackView()
    }

    override fun createPresenter(): ConnectionSplashPresenter {
        // On a missing dependency the error is logged, the dependency graph is set up again and the lookup retried
        val resolvedFlowManager = try {
            ServiceLocator.resolve(FlowNavigator::class.java, null)
        } catch (e: DependencyNotFoundException) {
            MposLogger.e("DI", e)
            MposModuleRegistrar.init(this)
            HomeNavigator().navigateHome(this)
            // If this second lookup fails too, the exception is not caught and leaves
            // createPresenter.
            ServiceLocator.resolve(FlowNavigator::class.java, null)
        }
        // resolve's result is cast here, so a registered object of another type fails with
        // ClassCastException.
        val flowManager = resolvedFlowManager as FlowNavigator
        val resolvedFlowStateRepository = try {
            ServiceLocator.resolve(FlowStateRepository::class.java, null)
        } catch (e: DependencyNotFoundException) {
            MposLogger.e("DI", e)
            MposModuleRegistrar.init(this)
            HomeNavigator().navigateHome(this)
            ServiceLocator.resolve(FlowStateRepository::class.java, null)
        }
        val flowStateRepository = resolvedFlowStateRepository as FlowStateRepository
        return ConnectionSplashPresenter(
            flowManager = flowManager,
            flowStateRepository = flowStateRepository,
            analytics = ConnectionSplashTracker(),
        )
    }

    override fun getMvpView(): MvpView {
        return this
    }

    fun showCongratsTitle() {
        binding.idealSplashText.apply {
            text = getString(FcuStringResourceIds.mpos_fcu_pairing_ideal_connection_congrats_title)
            visibility = View.VISIBLE
            // The fade runs for 1000 ms and starts on its own without a start() call;
            // SplashEndListener is handed this activity to act on the animation's events.
            animate()
                .alpha(1f)
                .setDuration(1000)
                .setListener(SplashEndListener(this@ConnectionSplashActivity))
        }
    }

    open fun finishSplash() {
        // The flag is stored before next is called, so the following step can already read it.
        presenter.setField(FieldsMpos.SPLASH_CONNECTION, true)
        // The safe call skips finishView when the presenter has no view attached.
        presenter.view?.finishView()
        // The two intent flags are combined with a bitwise or, so the next screen opens with both.
        presenter.next(flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
    }
}
