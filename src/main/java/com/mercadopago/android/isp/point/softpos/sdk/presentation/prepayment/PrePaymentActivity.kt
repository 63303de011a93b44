/*
 * An activity that shows a loading state while the feature modules a payment needs are installed,
 * then hands control to its presenter. Each onResume either tracks a view and asks the presenter
 * to install the modules, or, when the shared flag says the user came back from NFC settings,
 * changes back-press handling to show the NFC settings navigator. The presenter gets its view
 * model, analytics tracker, selected-flow use case and network callback from this activity. The
 * network callback is registered in onStart and unregistered in onStop. The presenter asks this
 * activity for content, and install results come back through DynamicModuleCallback.
 */
package com.mercadopago.android.isp.point.softpos.sdk.presentation.prepayment

import android.content.Context
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Bundle
import android.view.View
import com.google.android.gms.internal.mlkit_vision_barcode.ma
import com.google.android.gms.internal.mlkit_vision_barcode.xa
import com.google.android.gms.internal.mlkit_vision_barcode.z1
import com.google.android.gms.internal.mlkit_vision_common.d0
import com.google.android.gms.internal.mlkit_vision_common.m0
import com.google.android.gms.internal.mlkit_vision_common.p9
import com.google.android.gms.internal.mlkit_vision_common.u6
import com.google.android.play.core.splitcompat.SplitCompat
import com.google.android.play.core.splitinstall.SplitInstallException
import com.google.android.play.core.splitinstall.model.SplitInstallErrorCode
import com.mercadopago.android.isp.point.commons.data.local.LocalDataStore
import com.mercadopago.android.isp.point.commons.di.CommonsDiInitializer
import com.mercadopago.android.isp.point.softpos.SoftPosLayoutIds
import com.mercadopago.android.isp.point.softpos.SoftPosStrings
import com.mercadopago.android.isp.point.softpos.commons.dynamicmodule.DynamicModuleCallback
import com.mercadopago.android.isp.point.softpos.commons.dynamicmodule.DynamicModuleListener
import com.mercadopago.android.isp.point.softpos.commons.utils.SoftposCxErrorCode
import com.mercadopago.android.isp.point.softpos.databinding.PrepaymentActivityBinding
import com.mercadopago.android.isp.point.softpos.di.module.DependencyInitializer
import com.mercadopago.android.isp.point.softpos.di.module.SoftposAppModule
import com.mercadopago.android.isp.point.softpos.di.module.SoftposCoreModule
import com.mercadopago.android.isp.point.softpos.di.module.SoftposDependencyModule
import com.mercadopago.android.isp.point.softpos.sdk.core.base.SoftposActionActivity
import com.mercadopago.android.isp.point.softpos.sdk.core.engine.actions.SdkActions
import com.mercadopago.android.isp.point.softpos.sdk.di.SoftposSdkDiModule
import com.mercadopago.android.isp.point.softpos.sdk.domain.usecase.SelectedFlowUseCase
import com.mercadopago.android.isp.point.softpos.sdk.presentation.analytics.PrePaymentAnalyticsTracker
import com.mercadopago.android.isp.point.softpos.sdk.presentation.prepayment.errors.ErrorHandler
import com.mercadopago.android.isp.point.softpos.sdk.presentation.prepayment.errors.NetworkErrorHandler
import com.mercadopago.android.isp.point.softpos.sdk.presentation.service.networkcallback.NetworkCallback
import com.mercadopago.android.isp.point.softpos.sdk.presentation.view.BackPressHelper
import com.mercadopago.android.isp.point.softpos.sdk.presentation.view.NfcSettingsNavigator
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.actions.ActionId
import com.mercadopago.payment.flow.fcu.di.exceptions.DependencyNotFoundException
import com.mercadopago.payment.flow.fcu.di.impl.DependencyInjector
import com.mercadopago.payment.flow.fcu.utils.tracking.EventData

class PrePaymentActivity : SoftposActionActivity<PrePaymentView, PrePaymentPresenter>(), PrePaymentView,
    DynamicModuleCallback {

    /**
     * Stays null until onBindToView runs, so toggleContent changes nothing before the view is
     * bound.
     */
    private var binding: PrepaymentActivityBinding? = null

    private val backPressHelper = BackPressHelper()
    private val nfcSettingsNavigator = NfcSettingsNavigator()

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase)
        // Runs after super.attachBaseContext so that the activity can use code and resources from
        // split modules installed while it runs.
        SplitCompat.install(this)
    }

    /**
     * Always switches to the regular layout first. INVISIBLE rather than GONE keeps the loading
     * views' space in the layout while they are hidden.
     */
    fun toggleContent(value: Boolean) {
        showRegularLayout()
        binding?.let {
            if (value) {
                it.loadingContainer.visibility = View.VISIBLE
                it.loadingIndicator.visibility = View.VISIBLE
                it.loadingIndicator.show()
            } else {
                it.loadingContainer.visibility = View.INVISIBLE
                it.loadingIndicator.visibility = View.INVISIBLE
                it.loadingIndicator.hide()
            }
        }
    }

    /**
     * onInstallModulesError takes the first handler whose key matches, so the order of this list
     * decides which action wins if several keys match.
     */
    private val errorHandlers = listOf(
        ErrorHandler(action = {
            showRefreshLayout(xa.h(SoftposCxErrorCode.DYNAMIC_MODULE_ERROR))
        }),
        NetworkErrorHandler(action = {
            showNetworkErrorRefreshLayout()
        })
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = getString(SoftPosStrings.softpos_title)
    }

    override fun onResume() {
        super.onResume()

        // The flag lives in the companion object, so every instance in the process shares it.
        if (returningFromNfcSettings) {
            // Back press is replaced rather than acted on now. The handler clears the flag before
            // showing the navigator, and goNext starts the payment and then closes this activity.
            backPressHelper.setOnBackPress(this) {
                returningFromNfcSettings = false
                nfcSettingsNavigator.show(
                    this,
                    LocalDataStore.store["is_from_chooser"] as Boolean? ?: false,
                    goNext = {
                        presenter.startPayment()
                        finish()
                    },
                    goDeveloperMode = {
                        val tracker = presenter.analytics
                        val sdk = presenter.selectedFlowUseCase.getSelectedSdk()
                        tracker.setPath("softpos/sdk/developer_mode")
                        val eventData = EventData()
                        m0.b(eventData, "sdk", sdk)
                        tracker.setEventData(eventData)
                        tracker.trackView()
                    }
                )
            }
        } else {
            // Runs on every resume that does not come from NFC settings. The view is tracked and
            // the module install requested again each time the activity returns to the foreground.
            val tracker = presenter.analytics
            val sdk = presenter.selectedFlowUseCase.getSelectedSdk()
            tracker.setPath("softpos/sdk/pre_payment")
            val eventData = EventData()
            m0.b(eventData, "sdk", sdk)
            tracker.setEventData(eventData)
            tracker.trackView()
            presenter.installDynamicModule()
        }
    }

    override fun showContent(featuresModules: List<String>?) {
        toggleContent(true)
        // The connection state comes from the callback registered in onStart, which runs before
        // onResume, so it is already listening when this check happens.
        if (presenter.networkCallback.isConnected) {
            p9.a(
                this,
                featuresModules,
                DynamicModuleListener(this),
            )
        } else {
            // When offline, no install is attempted. The presenter gets the same error entry point
            // as a failed install, with a NETWORK_ERROR code.
            presenter.onInstallModulesError(SplitInstallException(SplitInstallErrorCode.NETWORK_ERROR))
        }
    }

    override fun onInstallModulesSuccess(featuresModules: List<String>?) {
        presenter.onInstallModulesSuccess(featuresModules)
    }

    override fun onBindToView(view: View) {
        super.onBindToView(view)
        binding = PrepaymentActivityBinding.bind(view)
    }

    override val name: ActionId
        get() = SdkActions.PrePayment

    override val layoutResourceId: Int
        get() = SoftPosLayoutIds.softpos_prepayment_activity

    override val mvpView: PrePaymentView
        get() = this

    /**
     * The view model and the selected-flow use case may set up the dependency graph on first
     * lookup, so creating the presenter can run that setup.
     */
    override fun createPresenter(): PrePaymentPresenter {
        return PrePaymentPresenter(
            viewModel = getViewModel(),
            analytics = getAnalytics(),
            selectedFlowUseCase = getSelectedFlowUseCase(),
            networkCallback = createNetworkCallback(),
        )
    }

    /**
     * Uses the first handler whose key equals the constant. If none matches, the fallback logs and
     * shows the same DYNAMIC_MODULE_ERROR refresh layout as the first handler.
     */
    override fun onInstallModulesError() {
        errorHandlers
            .firstOrNull { it.key() == com.facebook.appevents.suggestedevents.a.q_2 }
            ?.let {
                it.action()
            } ?: run {
                timber.log.b.h()
                showRefreshLayout(xa.h(SoftposCxErrorCode.DYNAMIC_MODULE_ERROR))
            }
    }

    override fun onRetry() {
        super.onRetry()
        // Retry repeats the same install request that onResume makes.
        presenter.installDynamicModule()
    }

    override fun onStart() {
        super.onStart()
        // The handler is assigned before registration so that it is already in place when
        // connectivity callbacks start. runOnUiThread moves the resulting work onto the main
        // thread.
        presenter.networkCallback.onConnectionChanged = {
            runOnUiThread(ActivityRunnable(this))
        }
        val networkCallback = presenter.networkCallback
        // Listens to both cellular and Wi-Fi networks
        networkCallback.connectivityManager.registerNetworkCallback(
            NetworkRequest.Builder()
                .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
                .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                .build(),
            networkCallback
        )
    }

    override fun onStop() {
        super.onStop()
        val networkCallback = presenter.networkCallback
        // Pairs with the registration in onStart, so the callback is only registered while the
        // activity is started.
        networkCallback.connectivityManager.unregisterNetworkCallback(networkCallback)
    }

    private fun getViewModel(): PrepaymentViewModel {
        // The lookup throws DependencyNotFoundException when the view model is not registered. The
        // setup steps run only when isInitialized returns true, and the lookup is then tried
        // again. If that second lookup also fails, the exception leaves createPresenter.
        try {
            return DependencyInjector.injector.get(PrepaymentViewModel::class.java, null) as PrepaymentViewModel
        } catch (exception: DependencyNotFoundException) {
            // Sets up the dependency graph on demand and retries the lookup
            if (DependencyInjector.isInitialized()) {
                u6.q()
                z1.d(this)
                CommonsDiInitializer.initialize()
                z1.h()
                DependencyInitializer().initialize(DependencyInjector.injector)
                DependencyInjector.initialize(
                    SoftposAppModule(),
                    SoftposSdkDiModule(),
                    SoftposCoreModule(),
                    SoftposDependencyModule(),
                    com.quanerex.android.nfcpayments.flows.payments.core.domain.andesCountryResolver.CountryResolverModule(
                        2
                    )
                )
                ma.k(this)
            }
        }
        // Reached both after the setup steps and after the isInitialized check returns false, so
        // the second lookup always runs once the first has failed.
        return DependencyInjector.injector.get(PrepaymentViewModel::class.java, null) as PrepaymentViewModel
    }

    private fun getAnalytics(): PrePaymentAnalyticsTracker {
        return PrePaymentAnalyticsTracker()
    }

    private fun getSelectedFlowUseCase(): SelectedFlowUseCase {
        // Same pattern as getViewModel, with a different sequence of setup steps. Here the retried
        // lookup is the value of the catch expression.
        return try {
            DependencyInjector.injector.get(SelectedFlowUseCase::class.java, null) as SelectedFlowUseCase
        } catch (exception: DependencyNotFoundException) {
            // Sets up the dependency graph on demand and retries the lookup
            if (DependencyInjector.isInitialized()) {
                u6.q()
                z1.d(this)
                CommonsDiInitializer.initialize()
                z1.h()
                d0.a()
                d0.b()
                d0.c()
                ma.k(this)
            }
            DependencyInjector.injector.get(SelectedFlowUseCase::class.java, null) as SelectedFlowUseCase
        }
    }

    private fun createNetworkCallback(): NetworkCallback {
        // The activity is passed as the context for the callback, which also exposes the
        // connectivityManager used in onStart and onStop.
        return NetworkCallback(this, com.facebook.appevents.aam.a())
    }

    companion object {
        /**
         * Read in onResume and cleared only inside the back-press handler in this class, so it
         * stays true across resumes until back is pressed.
         */
        var returningFromNfcSettings = false
    }
}
