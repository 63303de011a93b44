/*
 * Shows a connection congratulations splash drawn with Compose and moves the flow on when its
 * animation ends. createPresenter builds the presenter from dependencies in DependencyContainer2.
 * The lazily created ConnectionSplashComposeDelegate is shared: it serves as the MVP view and
 * supplies the title state that the Compose content collects. onResume reports the screen to
 * analytics under PATH, and the animation callback records the splash, finishes the view and calls
 * next() on the presenter.
 */
package com.mercadopago.mpos.fcu.features.connect_device.connectionsplash.restyling

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.android.gms.internal.mlkit_vision_common.D3
import com.google.android.gms.internal.mlkit_vision_face.e5
import com.quanerex.android.andesui.AndesColors
import com.quanerex.android.polycards.core.domain.models.ErrorLogger
import com.quanerex.android.uicomponents.mvp.MvpView
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.actions.ActionId
import com.mercadopago.mpos.fcu.AppStrings
import com.mercadopago.mpos.fcu.LayoutIds
import com.mercadopago.mpos.fcu.features.connect_device.connectionsplash.restyling.CongratsComposeContent
import com.mercadopago.mpos.fcu.databinding.ActivityCardTypeBinding
import com.mercadopago.mpos.fcu.features.connect_device.connectionsplash.ConnectionSplashPresenter
import com.mercadopago.mpos.fcu.features.connect_device.connectionsplash.SplashAnalytics
import com.mercadopago.mpos.fcu.features.connect_device.connectionsplash.delegate.ConnectionSplashComposeDelegate
import com.mercadopago.mpos.fcu.navigation.actions.ActionsMpos
import com.mercadopago.mpos.fcu.navigation.fields.FieldsMpos
import com.mercadopago.payment.flow.fcu.core.flow.FlowManager
import com.mercadopago.payment.flow.fcu.core.log.FcuLogger
import com.mercadopago.payment.flow.fcu.di.exceptions.DependencyNotFoundException
import com.mercadopago.payment.flow.fcu.di.impl.DependencyContainer2
import com.mercadopago.payment.flow.fcu.engine.architecture.ActionAbstractActivity
import com.mercadopago.payment.flow.fcu.engine.repositories.FlowStateRepository
import com.mercadopago.payment.flow.fcu.engine.screen_actions.splash_congrats.views.SplashCongratsView
import com.mercadopago.payment.flow.fcu.module.integrators.navigation.HomeNavigator
import com.mercadopago.mpos.fcu.di.MposModuleRegistrar

open class ConnectionCongratsActivity : ActionAbstractActivity<SplashCongratsView, ConnectionSplashPresenter>(),
    SplashCongratsView {

    /**
     * onBindToView binds this layout with ActivityCardTypeBinding, so the layout must contain a
     * view with the id composeView or that bind call fails.
     */
    final override val layoutResourceId: Int = LayoutIds.mpos_fcu_compose_base

    final override fun getName(): ActionId = ActionsMpos.ConnectionSplash

    final override fun createPresenter(): ConnectionSplashPresenter {
        // A missing dependency is logged, then the lookup is tried once more
        val flowManager = try {
            DependencyContainer2.resolve(FlowManager::class.java, null)
        } catch (e: DependencyNotFoundException) {
            ErrorLogger.logError(e, FcuLogger, "DI", "tag", "DI")
            // The module registrar is initialised and home navigation started before the retry; a
            // second DependencyNotFoundException from the retry is not caught and leaves
            // createPresenter.
            MposModuleRegistrar.init(this)
            HomeNavigator().navigateHome(this)
            DependencyContainer2.resolve(FlowManager::class.java, null)
        } as FlowManager
        val flowStateRepository = try {
            DependencyContainer2.resolve(FlowStateRepository::class.java, null)
        } catch (e: DependencyNotFoundException) {
            ErrorLogger.logError(e, FcuLogger, "DI", "tag", "DI")
            MposModuleRegistrar.init(this)
            HomeNavigator().navigateHome(this)
            DependencyContainer2.resolve(FlowStateRepository::class.java, null)
        } as FlowStateRepository
        return ConnectionSplashPresenter(flowManager, flowStateRepository, SplashAnalytics())
    }

    /**
     * Reading composeDelegate.value creates the delegate on first access, so this getter and
     * onBindToView use one instance.
     */
    final override val mvpView: MvpView
        get() = composeDelegate.value

    private val composeDelegate: Lazy<ConnectionSplashComposeDelegate> = lazy {
        // The title is read from resources through a lambda, so the string is fetched only when
        // the delegate calls it.
        ConnectionSplashComposeDelegate(this) {
            getString(
                AppStrings.mpos_fcu_pairing_ideal_connection_congrats_title
            )
        }
    }

    final override fun onBindToView(view: View) {
        super.onBindToView(view)
        ActivityCardTypeBinding.bind(view).apply {
            composeView.setContent {
                // The title is collected only while the lifecycle is at least STARTED, and each
                // new value recomposes the content.
                val state by composeDelegate.value.titleState.collectAsStateWithLifecycle()
                CongratsComposeContent(
                    titleState = state,
                    onAnimationEnd = ::onSplashAnimationEnd
                )
            }
        }
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        e5.f(this, 2)
        D3.b(this, AndesColors.andesColorWhite)
    }

    final override fun onResume() {
        super.onResume()
        // onResume runs every time the activity returns to the foreground, so the view is tracked
        // on each resume. setPath comes first so the event carries PATH.
        with(presenter.analytics) {
            setPath(PATH)
            trackView()
        }
    }

    private fun onSplashAnimationEnd() {
        // The field is set before next(), so it is already in place when the flow advances.
        presenter.setField(FieldsMpos.SPLASH_CONNECTION, true)
        // presenter.view can be null, and then finishView is skipped.
        presenter.view?.run { finishView() }
        presenter.next(
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        )
    }

    companion object {
        const val PATH: String = "payment/point/pairing/congrats_splash"
    }
}
