/*
 * Renders the scanner configuration state onto the scanner screen. Loading disables the main
 * action and starts the loader. A success with a value copies the configuration into activity
 * fields, configures the top bar, the manual input and main action buttons, the bottom sheet, the
 * navigation hint, the result callback and analytics, and then refreshes the scanner. An error
 * with a value goes to ScannerShowGenericError, and a success or error without a payload calls
 * hideAllStates. The activity acts as shared state: ScannerSubscribeToViewModel2 reads the
 * errorState and lastValue written here when scanned codes arrive.
 */
package com.quanerex.android.shipping_places_ui.places.presentation.screen.scanner

import android.text.Spannable
import android.text.SpannableString
import android.view.View
import com.google.android.gms.internal.mlkit_vision_barcode.qa
import com.google.android.gms.internal.mlkit_vision_barcode.y9
import com.quanerex.android.analytics.AnalyticsTracker
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.commons.data.dispatcher.DataDispatcher
import com.quanerex.android.melidata.MelidataTracker
import com.quanerex.android.melidata.TrackBuilder
import com.quanerex.android.scanner.base.ui.Message
import com.quanerex.android.shipping_places_ui.places.domain.model.ActionNavigate
import com.quanerex.android.shipping_places_ui.places.domain.model.MessageType
import com.quanerex.android.shipping_places_ui.places.domain.model.PillMessage
import com.quanerex.android.shipping_places_ui.places.domain.model.ScannerConfigData
import com.quanerex.android.shipping_places_ui.places.domain.model.ScannerErrorState
import com.quanerex.android.shipping_places_ui.places.domain.model.ScannerLoadingState
import com.quanerex.android.shipping_places_ui.places.domain.model.ScannerState
import com.quanerex.android.shipping_places_ui.places.domain.model.ScannerSuccessState
import com.quanerex.android.shipping_places_ui.places.domain.model.Track
import com.quanerex.android.shipping_places_ui.places.domain.model.TrackData

internal class ScannerSubscribeToViewModel1(private val activity: ScannerActivity) :
    (ScannerState<ScannerConfigData>) -> Unit {

    override fun invoke(state: ScannerState<ScannerConfigData>) {
        when (state) {
            is ScannerLoadingState -> {
                activity.viewBindingHolder.binding().run {
                    // Disable button while loading
                    mainAction.isEnabled = false
                    // Hide feedback layout
                    y9.p(flErrorScreen)
                    // Show loader
                    flLoadingView.run {
                        enableSolidBackgroundState()
                        visibility = View.VISIBLE
                    }
                    flLoadingView.startLoading()
                    y9.p(grViews)
                }
            }

            is ScannerSuccessState -> {
                // A success whose value is null is handled like an empty state by the
                // hideAllStates branch at the end.
                state.value()?.let { scannerResult ->
                    activity.shouldRefreshOnResume = true
                    activity.showContent()
                    activity.hasPendingRefresh = scannerResult.hasPendingRefresh()
                    activity.errorState = scannerResult.errorFeedback()
                    activity.lastValue = scannerResult.lastScanResult()
                    activity.pendingBottomSheet = scannerResult.pendingBottomSheet()
                    activity.inflateViewBinding().scannerTopBar.setTitle(scannerResult.title())
                    // qa.b receives each optional piece of configuration with its target view and
                    // a configurer holding the activity; when bottomSheetData is null, the main
                    // action is passed as null too.
                    qa.b(
                        scannerResult.manualInputAction(),
                        activity.inflateViewBinding().manualInputBtn,
                        ConfigureManualInputAction(activity)
                    )
                    qa.b(
                        scannerResult.bottomSheetData()?.mainAction(),
                        activity.inflateViewBinding().mainAction,
                        ConfigureMainAction(activity)
                    )

                    qa.b(
                        scannerResult.bottomSheetData(),
                        activity.inflateViewBinding().bottomSheetLayout,
                        ConfigureBottomSheet(activity)
                    )

                    // Only ActionNavigate changes anything here; any other action, including null,
                    // leaves navigateAction and the scanner's dynamic messages as an earlier
                    // config set them.
                    when (val action = scannerResult.action()) {
                        is ActionNavigate -> {
                            activity.navigateAction = action
                            activity.inflateViewBinding().run {
                                scanner.setDynamicMessages(
                                    mutableListOf<Message>(
                                        PillMessage(
                                            SpannableString(action.text).apply {
                                                // The span runs from 0 to length and covers the
                                                // whole label, for example 0 to 12 for a
                                                // 12-character text; SPAN_EXCLUSIVE_EXCLUSIVE keeps
                                                // it from growing over text inserted at either end.
                                                setSpan(
                                                    activity.pillMessageSpanLazy.value.span,
                                                    0,
                                                    length,
                                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                                )
                                            },
                                            0,
                                            false,
                                            MessageType.MANUAL_CODE
                                        )
                                    )
                                )
                            }
                        }

                        else -> {}
                    }
                    // Runs on every non-null success state and subscribes ScannerResultCallback
                    // under the key the configuration supplies.
                    DataDispatcher.subscribe(
                        scannerResult.dispatchCallback(),
                        ScannerResultCallback(activity)
                    )
                    // Each track is routed by provider, then by event type; other providers are
                    // ignored, and a NONE type sends nothing to either tracker.
                    scannerResult.tracks().forEach { track ->
                        val context = activity.applicationContext
                        when (track.provider()) {
                            Track.Provider.GOOGLE_ANALYTICS -> {
                                val event = track.event()
                                when (event.type()) {
                                    // A missing site id is sent as an empty string; trackEvent and
                                    // trackView take context, event name and params in different
                                    // positions, so match each signature when editing.
                                    TrackData.Type.EVENT -> AnalyticsTracker.trackEvent(
                                        AuthenticationFacade.getSiteId() ?: "",
                                        "",
                                        event.name(),
                                        event.params(),
                                        AuthenticationFacade.getUserId(),
                                        context,
                                        "mp"
                                    )

                                    TrackData.Type.VIEW -> AnalyticsTracker.trackView(
                                        context,
                                        AuthenticationFacade.getSiteId() ?: "",
                                        event.name(),
                                        AuthenticationFacade.getUserId(),
                                        "mp",
                                        event.params()
                                    )

                                    else -> {}
                                }
                            }

                            Track.Provider.MELIDATA -> {
                                val event = track.event()
                                // This when has no else, so it compiles only while it covers every
                                // TrackData.Type; a new type must be handled here, and NONE yields
                                // no builder.
                                val builder: TrackBuilder? = when (event.type()) {
                                    TrackData.Type.EVENT -> MelidataTracker.trackEvent(event.name())
                                    TrackData.Type.VIEW -> MelidataTracker.trackView(event.name())
                                    TrackData.Type.NONE -> null
                                }
                                // withData must run before send so the event parameters are part
                                // of what is sent.
                                builder?.run {
                                    withData(event.params())
                                    send()
                                }
                            }

                            else -> { }
                        }
                    }
                    // Refresh runs last, after all fields, views, subscriptions and tracks above
                    // are applied.
                    activity.getScanner().refresh()
                } ?: run {
                    activity.hideAllStates()
                }
            }

            is ScannerErrorState -> {
                // The get_config tag marks configuration failures, distinct from the
                // code_validation and send_scanned_codes tags used by the other subscribers.
                state.error()?.let { error ->
                    y9.z(activity, ScannerShowGenericError(activity, error, "get_config"))
                } ?: run {
                    activity.hideAllStates()
                }
            }

            // Nothing here
            else -> Unit
        }
    }
}
