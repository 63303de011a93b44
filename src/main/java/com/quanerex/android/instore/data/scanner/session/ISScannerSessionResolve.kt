/*
 * Resolves a scanned code through the repository, then on the main dispatcher records the outcome
 * to the crash tracker and analytics, updates the session state through S4.d and, on success,
 * picks one navigation target and passes it to navigate. The repository call runs in the caller's
 * context, and only the bookkeeping, state change and navigation switch to Dispatchers.Main.
 * Cancellation is recorded and rethrown. Any other exception becomes a failure event plus a
 * ResolveFailureAction in state. In every case the finally block clears isResolving so another
 * resolve can start.
 */
package com.quanerex.android.instore.data.scanner.session

import com.google.android.gms.internal.mlkit_vision_face.S4
import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.commons.logging.Log
import com.quanerex.android.instore.commons.models.tracking.ISTrackingInfo
import com.quanerex.android.instore.data.scanner.repository.ISResolveQRException
import com.quanerex.android.instore.data.scanner.tracking.ScanTrackingImpl
import com.quanerex.android.instore.domain.scanner.model.ResolveFailureAction
import com.quanerex.android.instore.domain.scanner.model.ResolveSuccessAction
import com.quanerex.android.instore.domain.scanner.navigation.CheckoutNavigation
import com.quanerex.android.instore.domain.scanner.navigation.DeepLinkNavigation
import com.quanerex.android.instore.domain.scanner.navigation.MobileActionNavigation
import com.quanerex.android.instore.domain.scanner.navigation.NoNavigation
import com.quanerex.android.instore.domain.scanner.navigation.RequiredActionsNavigation
import com.quanerex.android.instore.domain.scanner.navigation.ScannerNavigation
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

/**
 * Resolves a scanned QR code against the repository API, handles resolve result/failure states,
 * crash tracking, analytics, and navigation dispatch.
 */
internal suspend fun ISScannerSessionImpl.resolveCode(code: String) {
    // The whole trackingData map goes out as params, and its "screen.flow" entry is also sent
    // separately as flow; a missing key gives a null flow.
    try {
        // Extract flow from trackingData
        val flow = trackingData["screen.flow"] as String?
        val result = repository.resolveQr(
            qrData = code,
            flow = flow,
            params = trackingData
        )

        withContext(Dispatchers.Main) {
            crashTracker?.record(
                "ScannerV2: resolve_success",
                mapOf(
                    "scan_session_id" to scanSessionId,
                    "elapsed_ms" to (System.currentTimeMillis() - startTime)
                )
            )
            // The QR data already held in state is preferred, and the tracking info's well-known
            // "qr_data" entry is used only when that returns null.
            val sanitizedQrData = state.value.qrData()
            val tracking = scanTracking as ScanTrackingImpl
            // A null trackingInfo is replaced by an empty ISTrackingInfo so the entry lookups
            // below still run.
            val trackingInfo = result.trackingInfo ?: ISTrackingInfo()
            val entries = trackingInfo.getAllEntriesCopy("next_step_deeplink")
            // Fall back to the QR data carried by the tracking info
            val qrData = sanitizedQrData
                ?: (trackingInfo.getWellKnownEntriesCopy()["qr_data"] as? String)
            val properties = buildMap<String, Any?> {
                // Any "qr_data" among the tracking entries is dropped so that only the sanitized
                // value put below is sent; if sanitize returns null, the event carries no qr_data
                // key at all.
                putAll(entries.filterKeys { it != "qr_data" })
                put("success", true)
                put("from", ScanTrackingImpl.trackingFrom(from))
                put("camera_preview", tracking.cameraPreview)
                tracking.qrSanitizer.sanitize(qrData)?.let { put("qr_data", it) }
            }
            tracking.track("/instore/scan_qr/qr_resolved", "event", properties, true)

            // State is updated before a navigation is chosen, so the resolved result is already in
            // state when navigate runs.
            state.update { S4.d(it, ResolveSuccessAction(result)) }

            val checkoutData = result.checkoutData
            val mobileAction = result.mobileAction
            val deepLink = result.deepLink
            // The branch order sets priority: required actions, then checkout, then mobile action,
            // then deep link. For example, a result with both checkoutData and a deep link goes to
            // checkout unless the skip rule below applies.
            val nav: ScannerNavigation = if (result.requiredActions.isNotEmpty()) {
                RequiredActionsNavigation(result)
            } else if (checkoutData != null) {
                val skipCheckout = result.checkoutData?.skipCheckout
                val attempts = skipCheckout?.attempts
                // Checkout is skipped while enabled and under 3 attempts
                if (skipCheckout != null && skipCheckout.enabled && attempts != null && attempts < 3) {
                    val redirectDeepLink = result.deepLink
                    val redirectMobileAction = result.mobileAction
                    if (!redirectDeepLink.isNullOrEmpty()) {
                        DeepLinkNavigation(redirectDeepLink, result)
                    } else if (redirectMobileAction != null) {
                        MobileActionNavigation(redirectMobileAction)
                    } else {
                        NoNavigation
                    }
                } else {
                    CheckoutNavigation(
                        checkoutData,
                        result.trackingInfo,
                        result.externalConfigurationJson,
                        result
                    )
                }
            } else if (mobileAction != null) {
                MobileActionNavigation(mobileAction)
            } else if (!deepLink.isNullOrEmpty()) {
                DeepLinkNavigation(deepLink, result)
            } else {
                NoNavigation
            }
            navigate(nav)
        }
    } catch (e: CancellationException) {
        // The cancellation is recorded and then rethrown, so the coroutine still ends as cancelled
        // instead of reaching the generic failure handler below.
        crashTracker?.record(
            "ScannerV2: resolve_cancelled",
            mapOf("scan_session_id" to scanSessionId, "qr_suffix" to ISScannerSessionImpl.qrSuffix(code))
        )
        throw e
    } catch (e: Exception) {
        // Only the last six characters of the code reach the log.
        Log.e(
            logTag,
            "QR resolve failed for code: ***${code.takeLast(6)}",
            e
        )
        withContext(Dispatchers.Main) {
            // Other exception types carry no status code, so the crash record sends -1 while the
            // analytics event sends null.
            val statusCode = (e as? ISResolveQRException)?.statusCode
            crashTracker?.record(
                "ScannerV2: resolve_failure",
                mapOf(
                    "scan_session_id" to scanSessionId,
                    "status_code" to (statusCode ?: -1),
                    "resolve_path" to "custom_api",
                    "elapsed_ms" to (System.currentTimeMillis() - startTime),
                    "qr_suffix" to ISScannerSessionImpl.qrSuffix(code)
                )
            )
            // Only exceptions other than ISResolveQRException are reported as custom errors, and
            // only when a crash tracker exists.
            if (e !is ISResolveQRException && crashTracker != null) {
                AppMonitoring.getErrorTracking().addCustomError(e)
            }
            val tracking = scanTracking as ScanTrackingImpl
            tracking.track(
                "/instore/scan_qr/qr_resolved",
                "event",
                mapOf(
                    "success" to false,
                    "qr_data" to tracking.qrSanitizer.sanitize(code),
                    "status_code" to statusCode,
                    "from" to ScanTrackingImpl.trackingFrom(from),
                    "camera_preview" to tracking.cameraPreview
                ),
                true
            )
            // The exception message is sanitized and then cut to 200 characters before it is
            // tracked.
            val errorMessage = tracking.qrSanitizer.sanitize(e.message)
            tracking.track(
                "/instore/error/cant_resolve_qr",
                "event",
                mapOf("error" to errorMessage?.take(200)),
                false
            )

            // The raw code goes into the failure action together with the exception and status
            // code.
            state.update { S4.d(it, ResolveFailureAction(e, code, statusCode, true)) }
        }
    } finally {
        // compareAndSet clears the flag only if it is still set; this runs after success, failure
        // and cancellation alike.
        isResolving.compareAndSet(true, false)
    }
}
