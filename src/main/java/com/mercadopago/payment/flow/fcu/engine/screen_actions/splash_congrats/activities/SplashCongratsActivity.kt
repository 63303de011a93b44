/*
 * Shows the success splash for the SplashCongrats flow action: a Lottie animation under a green
 * status bar, with completion handed back to the flow engine. The lateinit binding is set in
 * onBindToView, and onCreate reads it only after super.onCreate, so it relies on the base class
 * binding the view during that call. createPresenter resolves a navigator and a state repository
 * from the service locator. The presenter then serves the view tracking in onResume and the final
 * field writes in finishSplash.
 */
package com.mercadopago.payment.flow.fcu.engine.screen_actions.splash_congrats.activities

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import com.quanerex.android.andesui.R as AndesR
import com.quanerex.android.uicomponents.mvp.MvpView
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.actions.ActionId
import com.mercadopago.payment.flow.fcu.R
import com.mercadopago.payment.flow.fcu.core.flow.FlowNavigator
import com.mercadopago.payment.flow.fcu.core.log.MposLogger
import com.mercadopago.payment.flow.fcu.databinding.ActivitySplashCongratsBinding
import com.mercadopago.payment.flow.fcu.di.exceptions.DependencyNotFoundException
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocator
import com.mercadopago.payment.flow.fcu.engine.architecture.ActionAbstractActivity
import com.mercadopago.payment.flow.fcu.engine.flowEngine.actions.Actions
import com.mercadopago.payment.flow.fcu.engine.flowEngine.fields.Fields
import com.mercadopago.payment.flow.fcu.engine.repositories.FlowStateRepository
import com.mercadopago.payment.flow.fcu.engine.screen_actions.splash_congrats.analytics.SplashCongratsAnalytics
import com.mercadopago.payment.flow.fcu.engine.screen_actions.splash_congrats.presenters.SplashCongratsPresenter
import com.mercadopago.payment.flow.fcu.engine.screen_actions.splash_congrats.views.SplashCongratsView
import com.mercadopago.payment.flow.fcu.module.integrators.navigation.HomeNavigator

@Suppress("TooManyFunctions")
open class SplashCongratsActivity :
    ActionAbstractActivity<SplashCongratsView, SplashCongratsPresenter>(),
    SplashCongratsView {

    /**
     * Reading this before onBindToView has run throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivitySplashCongratsBinding

    private val layoutResId: Int = R.layout.activity_splash_congrats

    override fun getName(): ActionId = Actions.SplashCongrats

    final override fun onBindToView(view: View) {
        super.onBindToView(view)
        binding = ActivitySplashCongratsBinding.bind(view)
    }

    final override fun getLayoutResourceId(): Int = layoutResId

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.container.addOnLayoutChangeListener(SplashCongratsLayoutListener(this))

        supportActionBar?.hide()
        // Light status bar icons over the green status bar.
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = false
        window.statusBarColor = ContextCompat.getColor(this, AndesR.color.andesColorGreen500)

        // CENTER_CROP fills the container and crops whatever overflows instead of letterboxing.
        binding.congratsSplashLottieAnimation.scaleType(ImageView.ScaleType.CENTER_CROP)
        // Lottie looks up the image assets named by the animation under this assets subfolder.
        binding.congratsSplashLottieAnimation.setImageAssetsFolder("images/")
    }

    final override fun onResume() {
        super.onResume()
        (presenter as SplashCongratsPresenter).analytics.run {
            path = SplashCongratsAnalytics.PATH
            trackView()
        }
    }

    final override fun getMvpView(): MvpView = this

    override fun createPresenter(): SplashCongratsPresenter {
        // On a missing dependency: log it, reset the container, go home and resolve again.
        val flowNavigator = try {
            ServiceLocator.get(FlowNavigator::class.java, null)
        } catch (e: DependencyNotFoundException) {
            MposLogger.e("DI", e)
            ServiceLocator.reset()
            ServiceLocator.restoreModules()
            HomeNavigator().navigateHome(this)
            ServiceLocator.get(FlowNavigator::class.java, null)
        } as FlowNavigator
        // Resolved separately, so a failure here repeats the reset even if the navigator lookup
        // succeeded.
        val flowStateRepository = try {
            ServiceLocator.get(FlowStateRepository::class.java, null)
        } catch (e: DependencyNotFoundException) {
            MposLogger.e("DI", e)
            ServiceLocator.reset()
            ServiceLocator.restoreModules()
            HomeNavigator().navigateHome(this)
            ServiceLocator.get(FlowStateRepository::class.java, null)
        } as FlowStateRepository
        return SplashCongratsPresenter(flowNavigator, flowStateRepository, SplashCongratsAnalytics())
    }

    /**
     * Both flags are written before next() so they are already in the flow state when the engine
     * advances.
     */
    open fun finishSplash() {
        with(presenter as SplashCongratsPresenter) {
            setField(Fields.FINISH, true)
            setField(Fields.SPLASH_CONGRATS, true)
            next()
        }
    }
}
