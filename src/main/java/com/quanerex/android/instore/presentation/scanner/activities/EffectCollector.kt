/*
 * Turns each scanner effect from the view model into an Android action: opening the app's settings
 * page, asking for camera permission, showing a toast, or leaving the scanner for another screen.
 * The activity collects its effect flow only while started, and each value arrives here through
 * emit. Navigation effects use the activity's exit point handler, which is created on first use.
 * The handler supplies the crash tracker, the exit listener, optional legacy callbacks and helpers
 * that open links and mobile actions. Most branches end by calling onExit, which closes the
 * scanner, unless a branch keeps it open or hands control to a callback.
 */
package com.quanerex.android.instore.presentation.scanner.activities

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.widget.Toast
import com.quanerex.android.commons.logging.Log
import com.quanerex.android.instore.domain.models.mobileaction.ISMobileAction
import com.quanerex.android.instore.domain.scanner.navigation.BuyerQRNavigation
import com.quanerex.android.instore.domain.scanner.navigation.CheckoutNavigation
import com.quanerex.android.instore.domain.scanner.navigation.CloseNavigation
import com.quanerex.android.instore.domain.scanner.navigation.DeepLinkNavigation
import com.quanerex.android.instore.domain.scanner.navigation.DirectActionNavigation
import com.quanerex.android.instore.domain.scanner.navigation.FallbackNavigation
import com.quanerex.android.instore.domain.scanner.navigation.LatamToPixNavigation
import com.quanerex.android.instore.domain.scanner.navigation.MobileActionNavigation
import com.quanerex.android.instore.domain.scanner.navigation.MoneyInNavigation
import com.quanerex.android.instore.domain.scanner.navigation.RequiredActionsNavigation
import com.quanerex.android.instore.presentation.scanner.navigation.exitpoint.ScannerExitPointHandler
import com.quanerex.android.instore.presentation.scanner.viewmodel.OpenSettingsEffect
import com.quanerex.android.instore.presentation.scanner.viewmodel.RequestCameraPermissionEffect
import com.quanerex.android.instore.presentation.scanner.viewmodel.ScannerEffect
import com.quanerex.android.instore.presentation.scanner.viewmodel.ShowNavigationEffect
import com.quanerex.android.instore.presentation.scanner.viewmodel.ShowToastEffect
import com.quanerex.android.instore.presentation.utils.DeepLinkHelper
import com.quanerex.android.instore.presentation.utils.ISIntentParam
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlin.random.Random
import kotlinx.coroutines.flow.FlowCollector

/**
 * Keeps only the activity it acts on, so one instance can be built for each collection pass.
 */
internal class EffectCollector(
    private val activity: ISScannerComposeActivity,
) : FlowCollector<ScannerEffect> {

    override suspend fun emit(value: ScannerEffect) {
        when (value) {
            is ShowNavigationEffect -> {
                val nav = value.navigation
                // This deep link is caught before the handler is touched and opens the app-details
                // settings screen, the same as OpenSettingsEffect, so the scanner stays open.
                if (nav is MobileActionNavigation && nav.deepLink == "instore://camera_settings") {
                    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                        data = Uri.fromParts("package", activity.packageName, null)
                    }
                    activity.startActivity(intent)
                } else {
                    // Reading the Lazy here creates the exit point handler on the first navigation
                    // that is not the settings case.
                    val handler = activity.exitPointHandlerLazy.value
                    val crashTracker = handler.crashTracker
                    val exitListener = handler.exitListener
                    when (nav) {
                        is DeepLinkNavigation -> {
                            val scheme = nav.deepLink.substringBefore("://", "").lowercase(Locale.ROOT)
                            val deepLink = nav.deepLink
                            // A rejected link is only tracked with its original casing, and then
                            // the scanner exits without opening anything.
                            if (scheme !in ScannerExitPointHandler.ALLOWED_SCHEMES) {
                                crashTracker?.trackEventWithData(
                                    "ScannerV2: deeplink_disallowed_scheme",
                                    mapOf("url_scheme" to deepLink.substringBefore("://", ""))
                                )
                                exitListener.onExit()
                            } else {
                                val response = nav.response
                                val onDeepLinkResponse = handler.onDeepLinkResponse
                                // The legacy callback is used only when both a response and the
                                // callback exist. Otherwise the link is opened directly.
                                if (response != null && onDeepLinkResponse != null) {
                                    onDeepLinkResponse(response)
                                } else {
                                    handler.openDeepLink(
                                        deepLink,
                                        "Failed to launch deeplink: %s".format(deepLink),
                                        "deeplink"
                                    )
                                    // A null response, or a false keepOnStack, closes the scanner
                                    // after opening. Only an explicit true keeps it underneath.
                                    if (response?.keepOnStack != true) {
                                        exitListener.onExit()
                                    }
                                }
                            }
                        }
                        is CheckoutNavigation -> {
                            val preferenceId = nav.checkoutInfo.preferenceId
                            // With no preference id, the legacy fallback callback gets the whole
                            // response if it is set. Without the callback, the failure is logged
                            // and tracked and the scanner closes.
                            if (preferenceId == null) {
                                val onCheckoutFallback = handler.onCheckoutFallback
                                if (onCheckoutFallback != null) {
                                    onCheckoutFallback(nav.response)
                                } else {
                                    Log.e(ScannerExitPointHandler.TAG, "Checkout preferenceId is null, cannot proceed")
                                    crashTracker?.trackEvent("ScannerV2: checkout_null_preference_id")
                                    exitListener.onExit()
                                }
                            } else {
                                val checkoutDeeplink = Uri.Builder().scheme("paymentsapp").authority("px_checkout")
                                    .appendQueryParameter("pref_id", preferenceId).build().toString()
                                // A launch failure is caught, logged and tracked so that it cannot
                                // escape emit. The exit below runs either way.
                                runCatching {
                                    DeepLinkHelper.openDeepLink(handler.context, ISIntentParam(checkoutDeeplink))
                                }.onFailure { e ->
                                    Log.e(
                                        ScannerExitPointHandler.TAG,
                                        "Failed to launch checkout for preferenceId: %s".format(preferenceId),
                                        e
                                    )
                                    crashTracker?.trackError(e, mapOf("exit_type" to "checkout"))
                                }
                                exitListener.onExit()
                            }
                        }
                        is DirectActionNavigation -> handler.openMobileAction(nav.mobileAction, false)
                        is RequiredActionsNavigation -> {
                            val onRequiredActions = handler.onRequiredActions
                            if (onRequiredActions != null) {
                                onRequiredActions(nav.response)
                            } else {
                                exitListener.onExit()
                            }
                        }
                        is BuyerQRNavigation -> {
                            // Buyer QR and money-in each build their deep link from the payload
                            // and open it as a mobile action with the flag set to true. Direct and
                            // fallback actions pass false.
                            val deepLink = handler.buyerQrDeeplinkBuilder.build(nav.payload)
                            handler.openMobileAction(ISMobileAction(deepLink, null, null), true)
                        }
                        is MoneyInNavigation -> {
                            val deepLink = handler.moneyInDeeplinkBuilder.build(nav.payload)
                            handler.openMobileAction(ISMobileAction(deepLink, null, null), true)
                        }
                        is LatamToPixNavigation -> {
                            val userId = handler.userIdProvider()
                            val webViewBuilder = Uri.Builder().scheme("paymentsapp").authority("webview")
                                .appendQueryParameter("webkit-engine", "2")
                            // Journey id: masked user id, timestamp and a random 4-digit suffix
                            val maskedUserId = if (userId.length > 4) "***" + userId.takeLast(4) else userId
                            // The timestamp is 14 digits of device-local time, from year through
                            // second.
                            val timestamp = SimpleDateFormat("yyyyMMddHHmmss", Locale.ROOT)
                                .format(Calendar.getInstance().time)
                            // nextInt(10000) gives 0–9999, padded to four digits, so 42 becomes
                            // "0042".
                            val suffix = Random.nextInt(10000).toString().padStart(4, '0')
                            val configUrl = Uri.parse("https://www.paymentsapp.example/transfer/ltpix/mla/config")
                                .buildUpon()
                                .appendQueryParameter("redirect", "input")
                                .appendQueryParameter("journey_id", "$maskedUserId-$timestamp-$suffix")
                                .appendQueryParameter("flow_id", "instore_qr_latam_to_pix")
                                .build()
                                .toString()
                            // The whole config URL, with its own query, is nested as the encoded
                            // "url" parameter of the webview deep link.
                            val deepLink = webViewBuilder.appendQueryParameter("url", configUrl)
                                .appendQueryParameter("use_web_title", "false")
                                .appendQueryParameter("hides_bottom_bar", "true")
                                .appendQueryParameter("bar_visibility", "gone")
                                .build()
                                .toString()
                            handler.openMobileAction(ISMobileAction(deepLink, null, null), true)
                        }
                        is CloseNavigation -> exitListener.onExit()
                        is FallbackNavigation -> {
                            // The fallback reason is both tracked and carried in the legacy
                            // scanner link as fallback_reason, with is_fallback=true.
                            crashTracker?.trackEventWithData(
                                "ScannerV2: fallback_to_legacy",
                                mapOf("reason" to nav.reason)
                            )
                            val fallbackDeeplink = Uri.Builder().scheme("paymentsapp").authority("instore")
                                .appendPath("fallback")
                                .appendPath("v1")
                                .appendPath("scanner")
                                .appendQueryParameter("is_fallback", "true")
                                .appendQueryParameter("fallback_reason", nav.reason)
                                .build()
                                .toString()
                            handler.openMobileAction(ISMobileAction(fallbackDeeplink, null, null), false)
                        }
                        is MobileActionNavigation -> {
                            // Chip links pass the same scheme check as deep links, but a rejected
                            // one is only tracked, and this branch never calls onExit, so the
                            // scanner stays open in both cases.
                            val scheme = nav.deepLink.substringBefore("://", "").lowercase(Locale.ROOT)
                            val deepLink = nav.deepLink
                            if (scheme !in ScannerExitPointHandler.ALLOWED_SCHEMES) {
                                crashTracker?.trackEventWithData(
                                    "ScannerV2: chiplink_disallowed_scheme",
                                    mapOf("url_scheme" to deepLink.substringBefore("://", ""))
                                )
                            } else {
                                handler.openDeepLink(deepLink, "Failed to open chip link: $deepLink", "chip_link")
                            }
                        }
                    }
                }
            }
            is RequestCameraPermissionEffect -> activity.requestCameraPermission()
            is OpenSettingsEffect -> {
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                    data = Uri.fromParts("package", activity.packageName, null)
                }
                activity.startActivity(intent)
            }
            is ShowToastEffect -> {
                // Shows the message briefly over the activity.
                Toast.makeText(activity, value.message, Toast.LENGTH_SHORT).show()
            }
        }
    }
}
