/*
 * Drives the pre-payment screen: it installs a dynamic module through the activity, checks that
 * the install took, and then routes to either an uninstall modal or an NFC check. On creation it
 * launches two coroutines: one fetches a remote initiative and stores it as a boolean preference,
 * the other loads the available amounts. Install outcomes come back from the activity through
 * onInstallModulesSuccess or onInstallModulesError. A success is re-checked and may be retried
 * once, guarded by installRetried. An error is mapped to a domain failure type before it is shown.
 * Every view call casts the attached view to a concrete activity type, so the view must be that
 * activity.
 */
package com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.prepayment

import com.google.android.play.core.splitinstall.SplitInstallException
import com.google.android.play.core.splitinstall.model.SplitInstallErrorCode
import com.quanerex.android.errorhandler.v2.core.model.ErrorContextBuilder
import com.mercadopago.android.isp.point.softpos.commons.dynamicmodule.DynamicModuleManagerImpl
import com.mercadopago.android.isp.point.softpos.sdk.commons.core.base.SoftposActionActivity
import com.mercadopago.android.isp.point.softpos.sdk.commons.core.base.SoftposActionPresenter
import com.mercadopago.android.isp.point.softpos.sdk.commons.core.error.domain.DomainFailureType
import com.mercadopago.android.isp.point.softpos.sdk.commons.core.error.domain.InsufficientStorageFailure
import com.mercadopago.android.isp.point.softpos.sdk.commons.core.error.domain.InternalError
import com.mercadopago.android.isp.point.softpos.sdk.commons.core.error.domain.NetworkFailure
import com.mercadopago.android.isp.point.softpos.sdk.commons.core.error.domain.SplitCompatFailure
import com.mercadopago.android.isp.point.commons.data.local.LocalStorageDataSource
import com.mercadopago.android.isp.point.commons.domain.ignite.IgniteUseCase
import com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.usecase.GetSoftposFlowUseCase
import com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.usecase.IsExtensaoAppModalEnabledUseCase
import com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.usecase.prefixedamount.PrefixedAmountsUseCase
import com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.analytics.SoftposInstallAnalytics
import com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.prepayment.errors.PrepaymentErrorFallback
import com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.service.networkcallback.NetworkAvailabilityCallback
import com.mercadopago.payment.flow.fcu.core.datasources.impls.PreferencesDataSourceImpl
import com.mercadopago.payment.flow.fcu.core.log.MposLogger
import com.mercadopago.payment.flow.fcu.core.vo.IgniteInitiative
import com.mercadopago.payment.flow.fcu.module.utm.model.TrafficRepository
import com.mercadopago.payment.flow.fcu.utils.network.getOrDefault
import com.mercadopago.selling.utils.extensions.orFalse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PrePaymentPresenter(
    private val prePaymentUseCase: PrepaymentUseCase,
    val analytics: SoftposInstallAnalytics,
    private val selectedFlowUseCase: GetSoftposFlowUseCase,
    private val networkChangeCallback: NetworkAvailabilityCallback,
    private val trafficRepository: TrafficRepository,
    private val extensaoAppUseCase: IsExtensaoAppModalEnabledUseCase,
    private val igniteUseCase: IgniteUseCase,
    private val dataSource: LocalStorageDataSource,
    private val getPrefixedAmountsUseCase: PrefixedAmountsUseCase
) : SoftposActionPresenter<PrepaymentContract>(
    prePaymentUseCase.cardReaderDependencies.flowManager,
    prePaymentUseCase.cardReaderDependencies.flowState
) {

    /**
     * Allows at most one automatic reinstall per installDynamicModule call, which resets it to
     * false; onModuleNotInstalled sets it before reinstalling.
     */
    private var installRetried = false

    init {
        // Both coroutines run as soon as the presenter is built, before any view is attached, so
        // the flag is written whenever the fetch finishes.
        scope.launch {
            setupCardReaderV2Ignite()
        }
        // Amount loading runs on the IO dispatcher, alongside the flag fetch rather than after it.
        scope.launch(Dispatchers.IO) {
            getPrefixedAmountsUseCase.prefixedAmountsRepository.getAvailableAmounts()
        }
    }

    private suspend fun setupCardReaderV2Ignite() {
        val isEnabled = cardReaderV2Enabled()
        // Stores false whenever the fetch fails or returns no initiative, because
        // cardReaderV2Enabled falls back to false.
        dataSource.storeBoolean(PREF_CARD_READER_V2_ENABLED, isEnabled)
    }

    override fun attachView(view: PrepaymentContract) {
        super.attachView(view)
        // Clears the legacy encrypted shared preferences only once
        val preferencesCleaner = prePaymentUseCase.preferencesCleaner
        // The cast throws ClassCastException if the cleaner holds any other PreferencesDataSource
        // implementation.
        val preferences = preferencesCleaner.preferencesDataSource as PreferencesDataSourceImpl
        if (!preferences.getBoolean("is_clean_ency_shared_pref", false)) {
            // Mode 0 is Context.MODE_PRIVATE, and apply() writes asynchronously. The marker is
            // saved only after the clear is requested, so if the process dies in between, the
            // clear simply repeats on the next attach.
            preferencesCleaner.context.getSharedPreferences("ency_shared_pref", 0).edit().clear().apply()
            preferences.saveBoolean("is_clean_ency_shared_pref", true)
        }
    }

    private suspend fun cardReaderV2Enabled(): Boolean {
        val igniteInitiatives: List<IgniteInitiative>? =
            igniteUseCase.fetchIgniteInitiative(CARD_READER_V2_IGNITE_SLUG).getOrDefault(null)
        // A failed fetch becomes null through getOrDefault. Only the first initiative's result
        // counts, and a null list, an empty list or a null result all give false.
        return igniteInitiatives?.firstOrNull()?.result.orFalse()
    }

    fun onInstallModulesError(throwable: Throwable?) {
        val softposFlow = selectedFlowUseCase.getSelectedFlow()
        // The raw message goes to analytics, with a fixed fallback when there is no throwable or
        // message; the screen error uses the split exception's message instead.
        val message = throwable?.message ?: "module install error"
        analytics.run {
            trackInstall(STATUS_ANALYTICS_ERROR, softposFlow, "module install error", message)
            trackEvent()
        }
        // Any throwable that is not a SplitInstallException leaves the error code null, which
        // sends it to the InternalError branch without a status code.
        val splitError = throwable as? SplitInstallException
        runView {
            (this as SoftposActionActivity).showScreenError(
                buildDomainFailureByErrorCode(
                    splitError?.errorCode,
                    this@PrePaymentPresenter.javaClass.simpleName,
                    splitError?.message.orEmpty()
                )
            )
        }
    }

    private fun buildDomainFailureByErrorCode(
        errorCode: Int?,
        screen: String,
        detail: String
    ): DomainFailureType {
        // Examples: NETWORK_ERROR gives NetworkFailure; each of the three SPLITCOMPAT codes gives
        // SplitCompatFailure; any other code, or null, gives an InternalError built from the
        // system and native-code constants plus the screen class name.
        return when (errorCode) {
            SplitInstallErrorCode.NETWORK_ERROR -> NetworkFailure

            SplitInstallErrorCode.INSUFFICIENT_STORAGE -> InsufficientStorageFailure

            SplitInstallErrorCode.SPLITCOMPAT_VERIFICATION_ERROR,
            SplitInstallErrorCode.SPLITCOMPAT_EMULATION_ERROR,
            SplitInstallErrorCode.SPLITCOMPAT_COPY_ERROR -> SplitCompatFailure

            else -> InternalError(
                ErrorContextBuilder(SPLIT_INSTALL_ERROR_SYSTEM, SPLIT_INSTALL_ERROR_NATIVE_CODE, screen).apply {
                    setDetail(detail)
                    // The status code is set only when there is a code, so a non-split throwable
                    // produces a context holding just the detail.
                    errorCode?.let { setStatusCode(it) }
                }.build()
            )
        }
    }

    fun installDynamicModule() {
        val softposFlow = selectedFlowUseCase.getSelectedFlow()
        analytics.run {
            trackInstall(STATUS_ANALYTICS_INIT, softposFlow, "", "")
            trackEvent()
        }
        // Resetting here gives each user-started install its own fresh single retry.
        installRetried = false
        runView { (this as PrePaymentActivity).installModules(listOf(MODULE_POINT_OFFLINE_CORE)) }
    }

    fun onInstallModulesSuccess() {
        runView {
            (this as PrePaymentActivity).apply {
                MposLogger.logMessage("[PrePaymentActivity] verifyModuleInstallation - Checking module: $MODULE_POINT_OFFLINE_CORE")
                // The UI is made visible before the check, so the following branch runs with the
                // screen already shown.
                changeUiState(isVisible = true)

                // Installation is checked by a new manager instance, with the activity passed in.
                val isModuleInstalled = DynamicModuleManagerImpl().isModuleInstalled(this)
                MposLogger.logMessage("[PrePaymentActivity] verifyModuleInstallation - Module $MODULE_POINT_OFFLINE_CORE isInstalled=$isModuleInstalled")

                if (isModuleInstalled) {
                    onModuleInstallationVerified(MODULE_POINT_OFFLINE_CORE)
                } else {
                    onModuleNotInstalled(MODULE_POINT_OFFLINE_CORE)
                }
            }
        }
    }

    fun onModuleInstallationVerified(dynamicModuleNames: String) {
        // Only the offline-core module name continues the flow; any other name shows the fallback
        // error.
        if (dynamicModuleNames == MODULE_POINT_OFFLINE_CORE) {
            val utmMedium = trafficRepository.getUtmMedium()
            validateIfUtmIsAppExtensao(utmMedium)
        } else {
            runView { (this as PrePaymentActivity).showDynamicModuleError(PrepaymentErrorFallback) }
        }
    }

    fun onModuleNotInstalled(dynamicModuleNames: String) {
        // Retries the installation a single time before showing the error
        if (dynamicModuleNames == MODULE_POINT_OFFLINE_CORE && !installRetried) {
            // Trace: on the first miss the flag goes false to true and a reinstall starts; if the
            // module is still missing, the flag is already true, so the error is shown.
            installRetried = true
            runView { (this as PrePaymentActivity).installModules(listOf(MODULE_POINT_OFFLINE_CORE)) }
        } else {
            runView { (this as PrePaymentActivity).showDynamicModuleError(PrepaymentErrorFallback) }
        }
    }

    private fun validateIfUtmIsAppExtensao(utmMedium: String?) {
        runView {
            // The comparison is exact string equality, so a null or differently cased medium goes
            // to the NFC check.
            if (utmMedium == UTM_MEDIUM_EXTENSAO) {
                // The coroutine uses the view captured by runView, so the modal appears on that
                // activity once the use case returns.
                scope.launch {
                    val isNewVersion = extensaoAppUseCase.invoke()
                    (this@runView as PrePaymentActivity).showUninstallAppExtensaoModal(isNewVersion)
                }
            } else {
                (this as PrePaymentActivity).checkNFCEnabled()
            }
        }
    }

    fun checkNFCEnabled() {
        scope.launch {
            // The view is looked up through runView only after the 10 ms delay, not at launch
            // time.
            delay(DELAY_MILLIS_10)
            runView { (this as PrePaymentActivity).checkNFCEnabled() }
        }
    }

    fun startPayment() {
        // Starting the payment only finishes the view; this presenter does no further payment
        // work.
        runView { finishView() }
    }

    companion object {
        /**
         * The preference key is separate from the ignite slug used to fetch the same flag.
         */
        private const val PREF_CARD_READER_V2_ENABLED = "TTP_CARD_READER_V2_ANDROID_PREFS"
        private const val CARD_READER_V2_IGNITE_SLUG = "TTP_CARD_READER_V2_ANDROID"
        private const val MODULE_POINT_OFFLINE_CORE = "mpoc"
        private const val UTM_MEDIUM_EXTENSAO = "modal-app-complemento"
        private const val SPLIT_INSTALL_ERROR_SYSTEM = "PTS"
        private const val SPLIT_INSTALL_ERROR_NATIVE_CODE = 7
        private const val STATUS_ANALYTICS_ERROR = "error"
        private const val STATUS_ANALYTICS_INIT = "init"
        private const val DELAY_MILLIS_10 = 10L
    }
}
