/*
 * Checks that the dynamic module "mpoc" is installed and the device is ready, then publishes each
 * outcome as a ProcessResult on a shared flow. awaitResult starts the process: it records a start
 * time, registers this object for background install callbacks, and registers a network callback
 * whose loss leads to onError. onModulesReady handles the reported module. For "mpoc" it sends
 * install analytics, then checks NFC and developer mode and emits ViewResult or an error. For any
 * other name it emits a module-not-installed error. Install errors go through onError, and stop
 * unregisters the network callback.
 */
package com.mercadopago.android.isp.point.mpoc.tte.presentation.states.process

import android.content.Context
import android.net.NetworkCapabilities.TRANSPORT_CELLULAR
import android.net.NetworkCapabilities.TRANSPORT_WIFI
import android.net.NetworkRequest
import android.nfc.NfcAdapter
import android.provider.Settings
import com.google.android.gms.internal.mlkit_vision_common.i4
import com.google.android.play.core.splitinstall.SplitInstallException
import com.mercadopago.android.isp.point.mpoc.commons.model.analytics.EventData2
import com.mercadopago.android.isp.point.mpoc.tte.feature.install.DynamicModuleInstaller
import com.mercadopago.android.isp.point.mpoc.tte.feature.install.InstallCallback
import com.mercadopago.android.isp.point.mpoc.tte.feature.install.InstallMarker
import com.mercadopago.android.isp.point.mpoc.tte.feature.install.background.BackgroundInstallCallback
import com.mercadopago.android.isp.point.mpoc.tte.feature.install.networkcallback.NetworkAvailabilityCallback
import com.mercadopago.android.isp.point.mpoc.tte.presentation.states.domain.model.process.ProcessError
import com.mercadopago.android.isp.point.mpoc.tte.presentation.states.domain.model.process.ProcessFailure
import com.mercadopago.android.isp.point.mpoc.tte.presentation.states.domain.model.process.ProcessResult
import com.mercadopago.android.isp.point.mpoc.tte.presentation.ui.install.InstallAnalytics
import com.mercadopago.selling.utils.extensions.orFalse
import java.util.Calendar
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

internal class DynamicFeatureProcess(
    private val context: Context,
    private val analytics: InstallAnalytics,
    private val dispatcher: CoroutineDispatcher,
    private val coroutineScope: CoroutineScope,
    private val installDynamicFeatureBackground: BackgroundInstallCallback,
    private val dynamicModule: InstallMarker,
    private val networkChangeCallback: NetworkAvailabilityCallback
) : ProcessController, InstallCallback {

    /**
     * Created with no replay and no extra buffer, so emit suspends until every collector takes the
     * result, and a result emitted while nothing collects is dropped.
     */
    private val eventFlow = MutableSharedFlow<ProcessResult>()
    override val stateFlow: SharedFlow<ProcessResult> = eventFlow.asSharedFlow()

    private val simpleTag = DynamicFeatureProcess::class.java.simpleName

    private val moduleNames = listOf("mpoc")

    /**
     * Set to true just before installModule is called from onModulesReady, and this class never
     * sets it back to false.
     */
    private var installRequested = false

    override suspend fun awaitResult(setUriFromLocal: Boolean) {
        analytics.startTime = Calendar.getInstance().timeInMillis
        // Registration runs in a separate coroutine on the given dispatcher, so awaitResult can
        // return before this object is registered.
        coroutineScope.launch(dispatcher) {
            installDynamicFeatureBackground.registerToCallBackDf(this@DynamicFeatureProcess)
        }
        // Assigned before the callback is registered, so a loss reported right after registration
        // already goes to onError with code -6.
        networkChangeCallback.onLostCallback = { onError(SplitInstallException(-6)) }
        // A request with both transports matches a network that has either one, so cellular and
        // Wi-Fi both count.
        val networkRequest = NetworkRequest.Builder()
            .addTransportType(TRANSPORT_CELLULAR)
            .addTransportType(TRANSPORT_WIFI)
            .build()
        // The same callback instance supplies the ConnectivityManager and acts as the listener,
        // and stop unregisters this instance.
        networkChangeCallback
            .connectivityManager
            .registerNetworkCallback(networkRequest, networkChangeCallback)
    }

    override fun onModulesReady(moduleNames: List<String>?) {
        // Only the first name is checked. A null or empty list gives a null name, which falls to
        // the else branch.
        val moduleName = moduleNames?.firstOrNull()
        when {
            moduleName == "mpoc" -> {
                // On a device without NFC hardware, getDefaultAdapter returns null.
                val nfcAdapter = NfcAdapter.getDefaultAdapter(context)

                if (moduleName != "mpoc") {
                    emit(ProcessResult.ErrorResult(ProcessFailure.DynamicFeatureError(simpleTag, ProcessError.Error("Module installation verified error"))))
                } else {
                    // Success is tracked and flushed before the NFC and developer-mode checks, so
                    // it is sent even when one of those checks then emits an error.
                    analytics.trackInstallSuccess()
                    analytics.sendAll()
                }

                if (nfcAdapter?.isEnabled.orFalse().not()) {
                    analytics.setStep("nfc")
                    val eventData = EventData2()
                    eventData.set("sdk", "tte")
                    analytics.addEventData(eventData)
                    analytics.sendErrorEvent()
                    emit(ProcessResult.ErrorResult(ProcessFailure.NfcError))
                    return
                }

                // The setting defaults to 0 when absent, and only the value 1 counts as enabled.
                // For example, 0 or an unset value leads to ViewResult.
                val developerMode = Settings
                    .Global
                    .getInt(context.contentResolver, Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 0)
                if (developerMode != 1) {
                    emit(ProcessResult.ViewResult)
                } else {
                    // The error event carries the step name and the sdk tag, the same as in the
                    // nfc branch.
                    analytics.setStep("developer_mode")
                    val eventData = EventData2()
                    eventData.set("sdk", "tte")
                    analytics.addEventData(eventData)
                    analytics.sendErrorEvent()
                    emit(ProcessResult.ErrorResult(ProcessFailure.DevModeOn))
                }
            }
            moduleName == "mpoc" && installRequested.not() -> {
                installRequested = true
                installModule()
            }
            else -> {
                emit(ProcessResult.ErrorResult(ProcessFailure.DynamicFeatureError(simpleTag, ProcessError.Error("Module not installed"))))
            }
        }
    }

    override fun onError(error: Throwable) {
        // Any throwable that is not a SplitInstallException is replaced by one with code -100, so
        // an error code is always available for the screen failure.
        val errorCode = error as? SplitInstallException ?: SplitInstallException(-100)
        val message = errorCode.message ?: "module install error"
        analytics.trackInstallError(message)
        analytics.sendAll()
        emit(
            ProcessResult.ErrorResult(
                failure = ProcessFailure.ScreenError(
                    i4.b(
                        errorCode.errorCode,
                        simpleTag,
                        errorCode.message ?: "module install error"
                    )
                )
            )
        )
    }

    private fun installModule() {
        if (networkChangeCallback.isAvailable) {
            // The install step is sent before installModules is called, so it is recorded whatever
            // that call does.
            with(analytics) {
                setStep("install")
                val eventData = EventData2()
                eventData.set("sdk", "tte")
                addEventData(eventData)
                sendAll()
            }
            (dynamicModule as DynamicModuleInstaller).installModules(context, moduleNames, this)
        } else {
            // Without an available network no install is attempted, and the same code is reported
            // as for a lost connection.
            onError(SplitInstallException(-6))
        }
    }

    private fun emit(result: ProcessResult) {
        // Each result gets its own coroutine on the dispatcher, so callers never suspend. With
        // several emits close together, the dispatcher decides the order in which they reach the
        // flow.
        coroutineScope.launch(dispatcher) {
            eventFlow.emit(result)
        }
    }

    override fun stop() {
        // runCatching absorbs the IllegalArgumentException that ConnectivityManager throws for a
        // callback that is not registered, for example when stop is called before awaitResult.
        kotlin.runCatching { networkChangeCallback.connectivityManager.unregisterNetworkCallback(networkChangeCallback) }
    }

}
