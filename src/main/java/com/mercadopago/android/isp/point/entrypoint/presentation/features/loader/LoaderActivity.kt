/*
 * Shows a progress layout while a LoaderPresenter, built around a LoaderUseCase, loads the entry
 * flow, and switches to an error activity or a refresh layout when told to. createPresenter
 * collects five dependencies from ServiceLocator through resolveDependency, which re-runs the DI
 * setup and retries once when a lookup fails. onCreate installs the seller module before calling
 * super.onCreate, and only then reads the presenter to pick a locale and pass on UTM data and the
 * screen name from the launching URI.
 */
package com.mercadopago.android.isp.point.entrypoint.presentation.features.loader

import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.internal.mlkit_vision_common.U3
import com.google.android.gms.internal.mlkit_vision_common.c4
import com.quanerex.android.andesui.AndesColorTokens
import com.quanerex.android.errorhandler.v2.core.model.ErrorContext
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.quanerex.android.uicomponents.mvp.MvpPresenter
import com.quanerex.android.uicomponents.mvp.MvpView
import com.mercadopago.android.isp.point.commons.contracts.flow.FlowIdentifiable
import com.mercadopago.android.isp.point.commons.domain.usecase.initializer.InitializerConfigurationUseCase
import com.mercadopago.android.isp.point.commons.presentation.extensions.startWithExtras
import com.mercadopago.android.isp.point.entrypoint.di.EntrypointDi
import com.mercadopago.android.isp.point.entrypoint.domain.usecase.shield.SellerRepositoryUseCase
import com.mercadopago.mpos.fcu.di.MposModuleRegistrar
import com.mercadopago.payment.flow.fcu.LayoutRes
import com.mercadopago.payment.flow.fcu.architecture.PointMvpAbstractActivity
import com.mercadopago.payment.flow.fcu.core.log.MposLogger
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionInfoSource
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.StatusRepo
import com.mercadopago.payment.flow.fcu.core.utils.CountryRegistry
import com.mercadopago.payment.flow.fcu.databinding.ActivityBaseErrorBinding
import com.mercadopago.payment.flow.fcu.di.exceptions.DependencyNotFoundException
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocator
import com.mercadopago.payment.flow.fcu.module.utm.model.TrafficRepository
import kotlinx.coroutines.launch
import com.mercadopago.payment.flow.fcu.module.integrators.navigation.HomeNavigator
import com.mercadopago.android.isp.point.commons.di.CommonsDi

class LoaderActivity : PointMvpAbstractActivity<LoaderView, LoaderPresenter>(), LoaderView {

    /**
     * Stays null until onBindToView binds it to the inflated view.
     */
    var binding: ActivityBaseErrorBinding? = null

    val layoutResId: Int = LayoutRes.activity_base_error

    override val mvpView: MvpView
        get() = this

    override fun createPresenter(): MvpPresenter {

        // Every lookup goes through resolveDependency, so any missing type triggers the full DI
        // re-setup. If the retried lookup also fails, its exception is not caught and propagates.
        val flowConfigurationSource = resolveDependency(FlowIdentifiable::class.java)
        val sessionSource = resolveDependency(SessionInfoSource::class.java)
        val sellerRepositoryUseCase = resolveDependency(SellerRepositoryUseCase::class.java)
        val configurationUseCase = resolveDependency(InitializerConfigurationUseCase::class.java)
        val trafficStore = resolveDependency(TrafficRepository::class.java)

        return LoaderPresenter(
            LoaderUseCase(
                flowConfigurationSource,
                sessionSource,
                sellerRepositoryUseCase,
                configurationUseCase,
                trafficStore
            )
        )
    }

    // When a dependency is missing, the DI modules are set up again and the lookup is retried.
    private fun <T> resolveDependency(type: Class<T>): T =
        try {
            ServiceLocator.resolveWithParams(type, null)
        } catch (exception: DependencyNotFoundException) {
            MposLogger.e("DI", exception)
            CommonsDi.init(this)
            // StatusRepo is resolved directly from ServiceLocator rather than through
            // resolveDependency. A missing StatusRepo here therefore throws instead of recursing
            // into another re-setup.
            EntrypointDi.installSellerModule(ServiceLocator.resolveWithParams(StatusRepo::class.java, null))
            EntrypointDi.installModules()
            MposModuleRegistrar.registerFeatureModules()
            // The home navigation runs before the retried lookup. The retry still returns a
            // dependency for the presenter currently being built.
            HomeNavigator().navigateHome(this)
            ServiceLocator.resolveWithParams(type, null)
        }

    override fun getLayoutResourceId(): Int {
        return layoutResId
    }

    override fun onBindToView(view: View) {
        super.onBindToView(view)
        binding = ActivityBaseErrorBinding.bind(view)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The seller module needs a StatusRepo. It is installed before super.onCreate, and the
        // lookup can itself trigger the re-setup path.
        EntrypointDi.installSellerModule(resolveDependency(StatusRepo::class.java))
        super.onCreate(savedInstanceState)
        c4.b(this, AndesColorTokens.andesColorFillBrand)
        window.setWindowAnimations(0)
        val configuration = Configuration()
        // If no country matches the presenter's siteId, findCountry returns null and null is
        // passed to setLocale. The condition below then skips the new context.
        val countryInfo = CountryRegistry.findCountry(presenter.siteId)
        configuration.setLocale(countryInfo?.locale)
        if (configuration.locale != null &&
            resources.configuration.locale != configuration.locale
        ) {
            createConfigurationContext(configuration)
        }
        showProgressLayout()
        with(presenter) {
            val data = intent.data
            // UTM values are read only when the URI carries query parameters. Each value is looked
            // up in the raw query string by its key, and a null query yields null.
            if (data != null && data.queryParameterNames?.isNotEmpty() == true) {
                setEventData(
                    data.query?.let { U3.b(it, "utm_source") },
                    data.query?.let { U3.b(it, "utm_medium") },
                    data.query?.let { U3.b(it, "utm_campaign") }
                )
            }
            // If the URI has a fragment, it becomes the presenter's screen name. Without one,
            // nothing is set.
            intent.data?.fragment?.let { fragment ->
                setScreenName(fragment)
            }
        }
    }

    /**
     * With a non-null errorClass, this starts that activity through startWithExtras with true as
     * the third argument. When the remote flag is enabled (it defaults to false), the transition
     * animation is removed. With a null errorClass, the refresh layout is shown for errorContext
     * instead. The work runs in lifecycleScope.
     */
    fun showError(errorClass: Class<out Activity>?, errorContext: ErrorContext) {
        lifecycleScope.launch {
            errorClass?.let {
                startWithExtras(this@LoaderActivity, Intent(this@LoaderActivity, it), true)
                if (FeatureFlagChecker.isFeatureEnabled("is_mpos_override_transition_enabled", false)) {
                    overridePendingTransition(0, 0)
                }
            } ?: run {
                showRefreshLayout(errorContext)
            }
        }
    }

    /**
     * Re-executes the initializer configuration use case with the presenter as its first argument
     * and false as its second. This runs inside the presenter's runView block.
     */
    override fun onRetry() {
        with(presenter) {
            runView {
                launch {
                    useCase.initializerConfigurationUseCase.execute(this@with, false)
                }
            }
        }
    }
}
