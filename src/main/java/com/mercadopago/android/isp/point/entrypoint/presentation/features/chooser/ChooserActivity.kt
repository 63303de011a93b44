/*
 * Shows a chooser of payment flows and hands each choice to its presenter. The presenter comes
 * either from a DI module or from the service locator, and the locator path registers the modules
 * on a miss. While the activity lives, the presenter is told the user came from the chooser, and
 * any URI fragment from the launching intent is stored. Picking an item saves component data, sets
 * the seller flow, tracks the choice and then starts navigation in the presenter's coroutine
 * scope.
 */
package com.mercadopago.android.isp.point.entrypoint.presentation.features.chooser

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.quanerex.android.uicomponents.mvp.MvpView
import com.mercadopago.android.isp.point.commons.domain.usecase.initializer.InitializerCallback
import com.mercadopago.android.isp.point.entrypoint.LayoutIds
import com.mercadopago.android.isp.point.entrypoint.di.EntrypointDi
import com.mercadopago.android.isp.point.entrypoint.di.module.presentation.FtuPresentationModule
import com.mercadopago.android.point_ui.components.chooser.ChooserListener
import com.mercadopago.mpos.fcu.di.MposModuleRegistrar
import com.mercadopago.payment.flow.fcu.FcuStringIds
import com.mercadopago.payment.flow.fcu.architecture.PointMvpAbstractActivity
import com.mercadopago.payment.flow.fcu.core.log.MposLogger
import com.mercadopago.payment.flow.fcu.core.repositories.impls.SellerFlowRepositoryImpl
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.StatusRepo
import com.mercadopago.payment.flow.fcu.di.exceptions.DependencyNotFoundException
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocator
import com.mercadopago.payment.flow.fcu.module.chooser.analytics.ChooserAnalytics
import kotlinx.coroutines.launch
import com.mercadopago.payment.flow.fcu.module.integrators.navigation.HomeNavigator
import com.mercadopago.android.isp.point.commons.di.CommonsDi

class ChooserActivity :
    PointMvpAbstractActivity<ChooserView2, ChooserPresenter>(), ChooserView2, ChooserListener {

    private val presenterLazy = lazy(InitializerCallback(this, 6))

    /**
     * Enabled from creation. The same instance is registered in onCreate and returned to the base
     * class.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            goToHome()
            finish()
        }
    }

    override fun getMvpView(): MvpView = this

    override fun createPresenter(): ChooserPresenter {
        // The flag defaults to false, so the service locator path is used unless the flag is on.
        return if (FeatureFlagChecker.isFeatureEnabled("mpos_crab_di_enabled", false)) {
            FtuPresentationModule.chooserPresenter.get() as ChooserPresenter
        } else {
            (try {
                ServiceLocator.resolve(ChooserUseCase::class.java, null)
            } catch (e: DependencyNotFoundException) {
                // Dependencies not registered yet: set up the DI modules and resolve again
                MposLogger.e("DI", e)
                CommonsDi.init(this)
                val sellerRepository = ServiceLocator.resolve(StatusRepo::class.java, null) as StatusRepo
                EntrypointDi.installSellerModule(sellerRepository)
                EntrypointDi.installModules()
                MposModuleRegistrar.registerFeatureModules()
                // In the fallback path, navigating home happens as part of building the presenter,
                // before the use case is resolved again.
                HomeNavigator().navigateHome(this)
                // This second resolve is not caught, so a dependency still missing after
                // registration fails presenter creation.
                ServiceLocator.resolve(ChooserUseCase::class.java, null)
            } as ChooserUseCase).run {
                ChooserPresenter(this, ChooserAnalytics())
            }
        }
    }

    override fun getLayoutResourceId(): Int = LayoutIds.activity_chooser

    override fun getOnBackPressedCallback(): OnBackPressedCallback = backPressedCallback

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setRetainInstance(true)
        title = getString(FcuStringIds.core_pay)
        onBackPressedDispatcher.addCallback(this, backPressedCallback)

        // Set to true here and reset to false in onDestroy, so the flag is true only while this
        // activity exists.
        presenter.saveIsFromChooser(true)

        // Only the part after '#' is saved. An intent with no data or no fragment leaves the
        // stored data untouched.
        intent.data?.fragment?.let {
            presenter.saveFragmentData(it)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.saveIsFromChooser(false)
    }

    override fun onItemSelected(id: String) {
        presenter.clearTrafficData()
        // Some ids are reported under a different component name
        val name = when (id) {
            "share_social" -> "payment_link"
            "subscriptions" -> "subscription"
            "cashCharge" -> "cash"
            else -> id
        }
        // For example, "cashCharge" gives "from=forker&oc.component=cash", while an unmapped id
        // such as "ttp" is used unchanged.
        presenter.saveFragmentData("from=forker&oc.component=$name")
        (presenter.useCase.sellerRepository as SellerFlowRepositoryImpl).setSellerFlow(id)
        presenter.analytics.trackPaymentMethodSelected(id).trackEvent(presenter.trafficManager.trafficData)
        // The event above already used the current traffic data. For "ttp" that data is kept for
        // the flow that follows, and for every other id it is cleared.
        if (!id.contentEquals("ttp")) {
            presenter.clearTrafficData()
        }
        // Navigation runs in the presenter's scope, so this method returns before navigation
        // finishes.
        presenter.scope.launch {
            presenter.navigateToSelectedFlow()
        }
    }

    companion object {
        const val REQUEST_CODE = 0
    }
}
