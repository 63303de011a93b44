/*
 * Drives the dynamic-module install screen by turning background install status and install-check
 * results into LiveData the activity observes: module names on success, a retry flag, or an
 * error-screen factory. Status collection starts in init inside viewModelScope, so it stops when
 * the view model is cleared. Every method shares one InstallAnalytics instance and sets its path
 * and event data before each track call, so each call reports whatever path and data were set
 * last. Only the module name "mpoc" is accepted as valid.
 */
package com.mercadopago.android.isp.point.mpoc.tte.presentation.ui.install

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.android.gms.internal.mlkit_vision_common.i4
import com.google.android.play.core.splitinstall.SplitInstallException
import com.google.android.play.core.splitinstall.model.SplitInstallErrorCode
import com.mercadopago.android.isp.point.mpoc.commons.model.analytics.EventData
import com.mercadopago.android.isp.point.mpoc.tte.feature.install.background.BackgroundInstallCallback
import com.mercadopago.android.isp.point.mpoc.tte.feature.install.background.DownloadStatus
import com.mercadopago.android.isp.point.mpoc.tte.feature.install.networkcallback.NetworkAvailabilityCallback
import com.mercadopago.android.isp.point.mpoc.tte.model.TteScreenState
import com.mercadopago.android.isp.point.mpoc.tte.model.errors.models.ErrorScreenFactory
import com.mercadopago.android.isp.point.mpoc.tte.presentation.ui.returndata.ReturnIntegratorsDataAnalytics
import com.mercadopago.android.isp.point.mpoc.tte.presentation.view.BaseViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import java.util.Calendar

internal class InstallModuleViewModel(
    internal val networkChangeCallback: NetworkAvailabilityCallback,
    private val analytics: InstallAnalytics,
    private val installDynamicFeatureBackground: BackgroundInstallCallback,
    returnIntegratorsDataAnalytics: ReturnIntegratorsDataAnalytics
) : BaseViewModel(returnIntegratorsDataAnalytics) {

    /**
     * Allows a single retry: the first not-installed report for mpoc sets this and asks for a
     * retry, and any later report goes to the error screen.
     */
    private var tryToInstallModule = false

    private val screenName: String = InstallModuleViewModel::class.java.simpleName

    private val _retryInstall = MutableLiveData<Boolean>()
    private val _showError = MutableLiveData<ErrorScreenFactory>()
    private val _isSuccessDownload = MutableLiveData<List<String>>()

    internal val listOfModules: List<String> = listOf("mpoc")

    internal val isSuccessDownload: LiveData<List<String>> = _isSuccessDownload
    internal val retryInstall: LiveData<Boolean>
        get() = _retryInstall

    init {
        setScreen(TteScreenState.INSTALL_DF)
        viewModelScope.launch {
            // collectLatest drops the handling of a status once a newer one arrives; postValue
            // lets the values reach observers on the main thread whatever thread the flow runs on.
            installDynamicFeatureBackground.installStatus.collectLatest { status ->
                when (status) {
                    is DownloadStatus.Completed -> {
                        _isSuccessDownload.postValue(status.packages)
                    }
                    // A failed or not-started download asks the activity to retry rather than
                    // showing an error.
                    DownloadStatus.Failed, DownloadStatus.NotStarted -> {
                        _retryInstall.postValue(true)
                    }
                    DownloadStatus.InProgress -> {
                        // Marks the start of the duration reported later; a repeated InProgress
                        // status moves the start to the latest one.
                        analytics.startTime = Calendar.getInstance().timeInMillis
                    }
                }
            }
        }
    }

    internal val showError: LiveData<ErrorScreenFactory> get() = _showError

    internal fun onInstallModulesError(exception: Throwable?) {
        // A null or non-split-install throwable becomes an INTERNAL_ERROR exception, so an error
        // code is always available.
        val splitInstallException = (exception as? SplitInstallException)
            ?: SplitInstallException(SplitInstallErrorCode.INTERNAL_ERROR)

        // Falls back to a fixed text when the exception has no message.
        val errorMessage = splitInstallException.message ?: "module install error"
        analytics.trackInstallError(errorMessage)

        // trackInstallError only sets the path and data; this call sends the event.
        analytics.trackEvent()

        val error = i4.b(
            splitInstallException.errorCode,
            screenName,
            errorMessage
        )
        // The same error goes to the observers and is also stored as the user error.
        _showError.postValue(error)
        setUserError(error)
    }

    internal fun onModuleInstallationVerified(dynamicModuleNames: String) {
        // Any name other than mpoc posts a verification error; success only tracks and posts
        // nothing.
        if (dynamicModuleNames != "mpoc") {
            _showError.postValue(
                i4.b(
                    SplitInstallErrorCode.INTERNAL_ERROR,
                    screenName,
                    "Module installation verified error"
                )
            )
        } else {
            analytics.trackInstallSuccess()
            analytics.trackEvent()
        }
    }

    internal fun onModuleNotInstalled(dynamicModuleNames: String?) {
        // A null name or a second report fails this check and shows the error. Example: the first
        // call with mpoc posts a retry, and a second call with mpoc posts the error.
        if (dynamicModuleNames == "mpoc" && !tryToInstallModule) {
            tryToInstallModule = true
            trackInitDownload()
            _retryInstall.postValue(true)
        } else {
            _showError.postValue(
                i4.b(
                    SplitInstallErrorCode.INTERNAL_ERROR,
                    screenName,
                    "Module not installed"
                )
            )
        }
    }

    internal fun trackNfcView() {
        analytics.setPath("nfc")

        analytics.setEventData(
            EventData().apply {
                this.set("sdk", "tte")
            }
        )

        analytics.trackView()
    }
    /**
     * Also called from onModuleNotInstalled when the single retry starts.
     */
    internal fun trackInitDownload() {
        analytics.setPath("install")

        analytics.setEventData(
            EventData().apply {
                this.set("sdk", "tte")
            }
        )

        analytics.trackEvent()
    }
    internal fun trackDevModalView() {
        analytics.setPath("developer_mode")

        analytics.setEventData(
            EventData().apply {
                this.set("sdk", "tte")
            }
        )

        analytics.trackView()
    }
}
