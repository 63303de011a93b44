/*
 * Bridges a background dynamic-feature install to the UI. On creation it sets the flow's screen
 * state and collects install events from the background installer. It turns those events into
 * LiveData updates and records an analytics start time. Failures reach observers through
 * failureLiveData. handleInstallError turns any failure into a split-install exception, reports it
 * to analytics and stores the resulting error model on the shared flow data.
 */
package com.mercadopago.android.isp.point.softpos.tte.presentation.ui.install

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.android.gms.internal.mlkit_vision_face.m3
import com.google.android.gms.internal.mlkit_vision_face.o3
import com.google.android.play.core.splitinstall.SplitInstallException
import com.google.android.play.core.splitinstall.model.SplitInstallErrorCode
import com.mercadopago.android.isp.point.softpos.tte.feature.install.background.InstallDynamicFeatureBackground
import com.mercadopago.android.isp.point.softpos.tte.feature.install.background.InstallState
import com.mercadopago.android.isp.point.softpos.tte.feature.install.networkcallback.NetworkChangeCallback
import com.mercadopago.android.isp.point.softpos.tte.model.TteScreenState
import com.mercadopago.android.isp.point.softpos.tte.model.errors.models.ErrorModel
import com.mercadopago.android.isp.point.softpos.tte.presentation.ui.returndata.ReturnIntegratorsDataAnalytics
import com.mercadopago.android.isp.point.softpos.tte.presentation.view.BaseViewModel
import java.util.Calendar
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

internal class InstallModuleViewModel(
    private val networkChangeCallback: NetworkChangeCallback,
    private val analytics: InstallAnalytics,
    private val installDynamicFeatureBackground: InstallDynamicFeatureBackground,
    returnIntegratorsDataAnalytics: ReturnIntegratorsDataAnalytics
) :
    BaseViewModel(returnIntegratorsDataAnalytics) {

    val TAG = InstallModuleViewModel::class.java.simpleName

    val installedLiveData = MutableLiveData<Boolean>()
    private val errorLiveData = MutableLiveData<ErrorModel>()
    val failureLiveData = MutableLiveData<Throwable>()
    private var hasStarted = false

    val flowTags: List<String> = listOf("mpoc")

    /**
     * Refers to the same object as failureLiveData, so observers of either receive identical
     * failure values.
     */
    val stateLiveData: MutableLiveData<Throwable> = failureLiveData

    init {
        flowData.screenState = TteScreenState.INSTALL_DF
        // Collection runs in viewModelScope and stops when the ViewModel is cleared; collectLatest
        // cancels handling of an earlier event if a newer one arrives first.
        viewModelScope.launch {
            installDynamicFeatureBackground.events.collectLatest {
                when (it) {
                    InstallState.Installed, InstallState.Installing -> {
                        // postValue delivers on the main thread, and several quick posts may reach
                        // observers only as the latest value.
                        installedLiveData.postValue(true)
                    }
                    is InstallState.Failed -> {
                        failureLiveData.postValue(it.error)
                    }
                    InstallState.Started -> {
                        // Stores the start time in milliseconds on the analytics object, which
                        // handleInstallError later resets through cleanTimers.
                        analytics.startTimeMillis = Calendar.getInstance().timeInMillis
                    }
                }
            }
        }
    }

    fun handleInstallError(error: Throwable?) {
        // A null or other throwable becomes a split-install exception with INTERNAL_ERROR, so an
        // error code is always available below.
        val exception: SplitInstallException = error as? SplitInstallException
            ?: SplitInstallException(SplitInstallErrorCode.INTERNAL_ERROR)
        val message = exception.message ?: "module install error"
        analytics.trackInstallError(message)
        analytics.cleanTimers()
        // Uses the same fallback text as the tracked message, so the error model and the analytics
        // event carry matching messages.
        val error = o3.d(exception.errorCode, TAG, exception.message ?: "module install error")
        errorLiveData.postValue(error)
        flowData.flowErrors = m3.g(error)
        flowData.flowErrors?.let {
            flowData.flowErrors = it
        }
    }

}
