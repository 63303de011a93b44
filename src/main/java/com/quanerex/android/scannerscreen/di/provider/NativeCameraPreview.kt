/*
 * Extension functions on NativeCameraPreview that send results to a WebKitView by passing a string
 * payload and a callback name to executeJavascriptMethod. Scan matches use serialize(), errors use
 * PayloadFactory, and blur and light level use a JSONObject. startCamera runs the light-level path
 * only while the lifecycle is STARTED.
 */
package com.quanerex.android.scannerscreen.di.provider

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.quanerex.android.mlwebkit.core.WebKitView
import com.quanerex.android.scannerscreen.domain.model.pipeline.ScanMatch
import com.quanerex.android.scannerscreen.domain.model.pipeline.serialize
import com.quanerex.android.scannerscreen.domain.usecases.LightLevel
import com.quanerex.android.scannerscreen.domain.usecases.ObserveLightLevelUseCase
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import org.json.JSONObject

internal fun NativeCameraPreview.sendScanMatch(
    webKitView: WebKitView,
    scanCallbackName: String,
    match: ScanMatch
) {
    webKitView.executeJavascriptMethod(
        match.serialize(),
        scanCallbackName
    )
}

private fun NativeCameraPreview.sendFallbackError(
    webKitView: WebKitView,
    errorCallbackName: String,
    throwable: Throwable
) {
    webKitView.executeJavascriptMethod(
        PayloadFactory.createErrorPayload(
            "fallback_decode_error",
            "Failed to process frame with fallback",
            throwable
        ),
        errorCallbackName
    )
}

private fun NativeCameraPreview.sendBlur(
    webKitView: WebKitView,
    blurCallbackName: String,
    payload: org.json.JSONObject
) {
    webKitView.executeJavascriptMethod(
        payload.toString(),
        blurCallbackName
    )
}

/**
 * Uses the scan callback, so the web side receives NoMatch in the same serialized form as a real
 * match.
 */
private fun NativeCameraPreview.sendNoMatch(
    webKitView: WebKitView,
    scanCallbackName: String
) {
    webKitView.executeJavascriptMethod(
        ScanMatch.NoMatch.serialize(),
        scanCallbackName
    )
}

private fun NativeCameraPreview.sendLightLevel(
    webKitView: WebKitView,
    lightCallbackName: String,
    level: LightLevel
) {
    // The payload holds only a boolean: true for LowLight and false for any other LightLevel.
    val payload = JSONObject()
        .put("is_low_light", level is LightLevel.LowLight)

    webKitView.executeJavascriptMethod(
        payload.toString(),
        lightCallbackName
    )
}

private fun NativeCameraPreview.sendLightError(
    webKitView: WebKitView,
    errorCallbackName: String,
    throwable: Throwable
) {
    webKitView.executeJavascriptMethod(
        PayloadFactory.createErrorPayload(
            "light_sensor_error",
            "Failed to observe light level",
            throwable
        ),
        errorCallbackName
    )
}

private suspend fun NativeCameraPreview.observeLightLevel(
    webKitView: WebKitView,
    lightCallbackName: String,
    errorCallbackName: String
) {
    // catch comes after onEach, so it handles failures from the use case and from sending a level.
    // The flow then completes, and no updates arrive until the lifecycle block restarts.
    observeLightLevelUseCase.observe()
        .onEach { level ->
            sendLightLevel(webKitView, lightCallbackName, level)
        }
        .catch { throwable ->
            sendLightError(webKitView, errorCallbackName, throwable)
        }
        .collect()
}

// Reports the light level to the web view while the lifecycle is at least STARTED.
private suspend fun NativeCameraPreview.startCamera(
    lifecycleOwner: LifecycleOwner,
    webKitView: WebKitView,
    lightCallbackName: String,
    errorCallbackName: String
) {
    // repeatOnLifecycle cancels the collection when the lifecycle drops below STARTED and starts
    // it again on return. It suspends until DESTROYED.
    lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        observeLightLevel(webKitView, lightCallbackName, errorCallbackName)
    }
}
