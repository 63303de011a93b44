/*
 * Hosts the pre-payment screen, which loads the dynamic modules the payment flow needs and then
 * runs the NFC and developer-mode checks before starting payment. Each resume either tracks the
 * view and asks the presenter to install modules, or, when returning from NFC settings, runs the
 * NFC and dev-mode checks. Module loading goes through DynamicModuleManagerImpl with this activity
 * as its callback, and the results go back to the presenter. A network callback registered between
 * onStart and onStop shows the network error layout when connectivity is lost. The static
 * isInNfcSetting flag chooses which resume path runs.
 */
package com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.prepayment

import android.content.Context
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.internal.mlkit_vision_common.p4
import com.google.android.play.core.splitinstall.SplitInstallException
import com.mercadopago.payment.flow.fcu.utils.tracking.EventData
import com.quanerex.android.uicomponents.mvp.MvpView
import com.mercadopago.android.isp.point.softpos.LayoutIds
import com.mercadopago.android.isp.point.softpos.StringResourceIds
import com.mercadopago.android.isp.point.softpos.commons.dynamicmodule.DynamicModuleCallback
import com.mercadopago.android.isp.point.softpos.commons.dynamicmodule.DynamicModuleManagerImpl
import com.mercadopago.android.isp.point.softpos.commons.utils.SoftposCxErrorCode
import com.mercadopago.android.isp.point.softpos.databinding.SoftposPrepaymentActivityBinding
import com.mercadopago.android.isp.point.softpos.di.module.SoftposModule
import com.mercadopago.android.isp.point.softpos.di.module.UseCaseModule
import com.mercadopago.android.isp.point.softpos.di.module.analytics.SoftposAnalyticsModule
import com.mercadopago.android.isp.point.softpos.di.module.data.CommonsDataModule
import com.mercadopago.android.isp.point.softpos.di.module.data.CommonsRepositoryModule
import com.mercadopago.android.isp.point.softpos.di.module.network.NetworkModule
import com.mercadopago.android.isp.point.softpos.sdk.commons.core.base.SoftposActionActivity
import com.mercadopago.android.isp.point.softpos.sdk.commons.core.engine.actions.SdkActions.PrePayment
import com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.prepayment.errors.ErrorDialogHandler
import com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.prepayment.errors.ErrorFinishHandler
import com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.prepayment.errors.PrepaymentErrorFallback
import com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.view.DevModeCheck
import com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.view.ExtensaoUninstallModal
import com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.view.NfcActivationCheck
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.actions.ActionId
import com.mercadopago.payment.flow.fcu.core.log.MposLogger
import kotlinx.coroutines.launch
import com.google.android.play.core.splitcompat.SplitCompat
import com.mercadopago.android.isp.point.commons.di.CommonsDi

class PrePaymentActivity :
    SoftposActionActivity<PrepaymentContract, PrePaymentPresenter>(),
    PrepaymentContract,
    DynamicModuleCallback {

    /**
     * Null until onBindToView runs, so the safe-call in changeUiState leaves the views alone
     * before that.
     */
    private var binding: SoftposPrepaymentActivityBinding? = null
    private val nfcView = NfcActivationCheck()
    private val devModeView = DevModeCheck()
    private val modalView = ExtensaoUninstallModal()
    /**
     * Searched by showDynamicModuleError, which compares each handler's error with the fallback it
     * receives. The dialog handler shows the same refresh layout that is also used when no handler
     * matches.
     */
    private val errorHandlers = listOf(
        ErrorDialogHandler(
            showError = {
                showRefreshLayout(p4.c(SoftposCxErrorCode.DYNAMIC_MODULE_ERROR))
            }
        ),
        ErrorFinishHandler(
            showError = {
                showNetworkErrorRefreshLayout()
            }
        ),
    )

    override fun getName(): ActionId = PrePayment

    override fun getLayoutResourceId(): Int = LayoutIds.softpos_prepayment_activity

    override fun getMvpView(): MvpView = this

    /**
     * The presenter holds the use cases, analytics and network callback that the rest of this
     * activity reads through it. The arguments are passed by position, so their order must match
     * the presenter constructor.
     */
    override fun createPresenter() =
        PrePaymentPresenter(
            UseCaseModule.getPrepaymentUseCase().get(),
            SoftposAnalyticsModule.getPrePaymentAnalytics().get(),
            SoftposModule.getSdkSoftPosFlowSelectedUseCase().get(),
            NetworkModule.getNetworkChangeCallback().get(),
            CommonsRepositoryModule.getTrafficRepository().get(),
            UseCaseModule.isExtensaoAppModalEnabledUseCase().get(),
            UseCaseModule.getGetInitiativeUseCase().get(),
            CommonsDataModule.getLocalDataSource().get(),
            SoftposModule.getPrefixedAmountsUseCase().get(),
        )

    override fun onBindToView(view: View) {
        super.onBindToView(view)
        binding = SoftposPrepaymentActivityBinding.bind(view)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MposLogger.logMessage("[PrePaymentActivity] onCreate - Starting")
        setTitle(getString(StringResourceIds.softpos_title))
        MposLogger.logMessage("[PrePaymentActivity] onCreate - Completed")
    }

    override fun onResume() {
        super.onResume()
        MposLogger.logMessage(
            "[PrePaymentActivity] onResume - Starting, isInNfcSetting=$isInNfcSetting"
        )
        // The flag is set outside this activity and cleared only in the NFC modal callback, so
        // every resume until then repeats the NFC check instead of tracking and installing.
        if (isInNfcSetting) {
            MposLogger.logMessage(
                "[PrePaymentActivity] onResume - Going to NFC settings"
            )
            lifecycleScope.launch {
                goToNfcSettings()
            }
        } else {
            MposLogger.logMessage(
                "[PrePaymentActivity] onResume - Tracking init view and retrying dynamic module"
            )
            // Each resume on this branch tracks the "softpos/sdk/pre_payment" view with the
            // selected flow under the "sdk" key before asking again for the modules.
            val sdk = presenter.selectedFlowUseCase.getSelectedFlow()
            val analytics = presenter.prePaymentAnalytics
            analytics.setPath("softpos/sdk/pre_payment")
            analytics.setEventData(EventData(hashMapOf<String, Any?>("sdk" to sdk)))
            analytics.trackView()
            presenter.installDynamicModule()
        }
    }

    override fun onStart() {
        super.onStart()
        MposLogger.logMessage("[PrePaymentActivity] onStart - Starting")
        // Assigned before registration so a loss reported right after registering already has a
        // listener. The callback may run off the main thread, so the layout change is posted with
        // runOnUiThread.
        presenter.networkChangeCallback.onLostListener = {
            runOnUiThread {
                showNetworkErrorRefreshLayout()
            }
        }
        val callback = presenter.networkChangeCallback
        // Listens to changes on cellular and Wi-Fi networks
        val request = NetworkRequest.Builder()
            .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
            .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            .build()
        // This registration is paired with the unregister in onStop, so there is one registration
        // for each visible period of the activity.
        callback.connectivityManager.registerNetworkCallback(request, callback)
        MposLogger.logMessage("[PrePaymentActivity] onStart - Completed")
    }

    override fun onStop() {
        val callback = presenter.networkChangeCallback
        // Unregistered before super.onStop so no network events reach a stopped activity.
        callback.connectivityManager.unregisterNetworkCallback(callback)
        super.onStop()
    }

    override fun onRetry() {
        MposLogger.logMessage("[PrePaymentActivity] onRetry - User retrying flow")
        super.onRetry()
        // Retrying repeats the same module install that onResume starts.
        presenter.installDynamicModule()
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase)
        // Called after super so the base context is attached, letting this activity use code and
        // resources from split modules installed while the app runs.
        SplitCompat.install(this)
    }

    fun changeUiState(showLoading: Boolean) {
        MposLogger.logMessage("[PrePaymentActivity] changeUIState - showLoading=$showLoading")
        // The regular layout is restored first, so a refresh or error layout shown earlier is
        // replaced before the loading views change.
        showRegularLayout()
        binding?.apply {
            if (showLoading) {
                txtLoading.visibility = View.VISIBLE
                loading.visibility = View.VISIBLE
                loading.y0()
            } else {
                // INVISIBLE rather than GONE keeps the space of the loading views, so the layout
                // does not shift when loading toggles.
                txtLoading.visibility = View.INVISIBLE
                loading.visibility = View.INVISIBLE
                loading.z0()
            }
        }
    }

    fun showDynamicModuleError(dynamicModuleError: PrepaymentErrorFallback) {
        MposLogger.logError()

        val handler = errorHandlers.find { it.error == dynamicModuleError }
        if (handler != null) {
            MposLogger.logMessage(
                "[PrePaymentActivity] showDynamicModuleError - Handler found, showing error"
            )
            handler.showError()
        } else {
            MposLogger.logInfo()
            // Same refresh layout as the dialog handler, so an unmatched fallback still gives the
            // user a way to retry.
            showRefreshLayout(p4.c(SoftposCxErrorCode.DYNAMIC_MODULE_ERROR))
        }
    }

    fun installModules(dynamicModuleNames: List<String?>) {
        MposLogger.logMessage(
            "[PrePaymentActivity] installModules - Starting, modules=$dynamicModuleNames"
        )
        // The loading state shows before the network check. On the offline path it is turned off
        // only if the presenter does so.
        changeUiState(true)

        // Reads the availability kept by the network callback, so no install starts while it
        // reports no connection.
        if (presenter.networkChangeCallback.isAvailable) {
            MposLogger.logMessage(
                "[PrePaymentActivity] installModules - Network connected, installing modules"
            )
            DynamicModuleManagerImpl().loadModules(this, dynamicModuleNames, this)
        } else {
            MposLogger.logInfo()
            // The missing network is reported through the same presenter error path as a failed
            // install, wrapped as a SplitInstallException with ERROR_NO_NETWORK.
            presenter.onInstallModulesError(SplitInstallException(ERROR_NO_NETWORK))
        }
    }

    override fun onSuccess(installedModules: List<String?>?) {
        MposLogger.logMessage(
            "[PrePaymentActivity] onInstalledSuccess - Modules installed successfully: $installedModules"
        )
        presenter.onInstallModulesSuccess(installedModules)
    }

    override fun onError(e: Throwable?) {
        MposLogger.logDebug()
        // Loading is hidden before the presenter handles the error, so the error UI does not
        // appear over a spinner.
        changeUiState(false)
        presenter.onInstallModulesError(e)
    }

    private fun goToNfcSettings() {
        MposLogger.logMessage("[PrePaymentActivity] goToNfcSettings - Validating NFC")
        nfcView.showNfcActivationModal(this) {
            MposLogger.logMessage(
                "[PrePaymentActivity] goToNfcSettings - NFC validated, proceeding to dev mode check"
            )
            // Cleared only after the modal's callback, so a later onResume goes back to tracking
            // and installing modules.
            isInNfcSetting = false
            validateDevMode()
        }
    }

    private fun validateDevMode() {
        MposLogger.logMessage(
            "[PrePaymentActivity] validateDevMode - Starting, isFromChooser=${presenter.prePaymentUseCase.chooserRepository.isFromChooser()}"
        )
        devModeView.showIfDevModeEnabled(
            this,
            presenter.prePaymentUseCase.chooserRepository.isFromChooser(),
            callback = {
                MposLogger.logMessage(
                    "[PrePaymentActivity] validateDevMode - Dev mode validated, starting payment"
                )
                CommonsDi.init(this@PrePaymentActivity)
                presenter.startPayment()
            },
            showModalTrack = {
                val sdk = presenter.selectedFlowUseCase.getSelectedFlow()
                val analytics = presenter.prePaymentAnalytics
                analytics.setPath("softpos/sdk/developer_mode")
                analytics.setEventData(EventData(hashMapOf<String, Any?>("sdk" to sdk)))
                analytics.trackView()
            },
        )
    }

    companion object {
        const val ERROR_NO_NETWORK = -6

        // Whether the flow comes back from the NFC settings
        var isInNfcSetting: Boolean = false
    }
}
