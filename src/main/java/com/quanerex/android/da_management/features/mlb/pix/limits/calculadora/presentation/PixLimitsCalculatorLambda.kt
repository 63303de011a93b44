/*
 * Runs one of many unrelated actions from a single zero-argument callback, with switching_field
 * choosing the branch and the three captured slots holding whatever that branch needs. Each branch
 * casts the slots to its own types only when invoke runs, so the caller must pair the index with
 * objects of matching types or a ClassCastException is thrown at call time. The branches cover
 * limit validation and confirmation, QR fetching, event dispatch, error-screen tracking, file
 * picking, cookie setting, screen capture, browser launching, snackbar results, scroll
 * calculations and search-link handling. Most branches return Unit, but some return a computed
 * value, a Result, a Pair or null.
 */
@file:Suppress("UNCHECKED_CAST")

package com.quanerex.android.da_management.features.mlb.pix.limits.calculadora.presentation

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.lazy.LazyListLayoutInfo
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.google.android.gms.internal.mlkit_vision_common.P
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.commons.core.preferences.PreferencesRunnable
import com.quanerex.android.commons.crashtracking.CrashTracker
import com.quanerex.android.commons.crashtracking.TrackableException
import com.quanerex.android.da_management.commons.entities.ui.ItemAction
import com.quanerex.android.da_management.commons.entities.ui.LimitConfig
import com.quanerex.android.da_management.features.mlb.pix.limits.calculadora.domain.model.LimitsCalculatorModel
import com.quanerex.android.da_management.features.pix.qr.PixKeyQRActivity
import com.quanerex.android.da_management.features.pix.qr.viewmodel.PixKeyQRViewModel
import com.quanerex.android.data_dispatcher.core.DataDispatcher
import com.quanerex.android.data_dispatcher.core.DispatcherData
import com.quanerex.android.discounts.payers.vip.view.ItemPageViewModel
import com.quanerex.android.errorhandler.v2.core.components.screen.CustomScreenConfig
import com.quanerex.android.errorhandler.v2.core.components.screen.ErrorScreenComponent
import com.quanerex.android.errorhandler.v2.core.components.screen.ScreenAction
import com.quanerex.android.errorhandler.v2.core.components.screen.ScreenTracker
import com.quanerex.android.errorhandler.v2.core.model.ErrorContext
import com.quanerex.android.errorhandler.v2.tracks.ErrorTracks
import com.quanerex.android.errorhandler.v2.utils.ErrorVisualType
import com.quanerex.android.flox.andes_components_declarative.andes_fab.model.AndesFabXBrickData
import com.quanerex.android.flox.andes_components_declarative.andes_file_uploader.provider.FloxAndesFileUploaderContentProvider
import com.quanerex.android.flox.andes_components_declarative.andes_list_row.andesListPick.view.ListPickItem
import com.quanerex.android.flox.andes_components_declarative.andes_list_row.andesListPickSlot.view.ListPickSlotItem
import com.quanerex.android.flox.andes_components_declarative.commons.pick.PickAction
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.hub.ui.activity.webview.cookies.HubCookieManager
import com.quanerex.android.in_app_report.capture.internal.CaptureCallback
import com.quanerex.android.in_app_report.capture.internal.pixelcopy.PixelCopyCapturer
import com.quanerex.android.instore.selling.pdv.congrats.presentation.congrats.CongratsDependencyProvider
import com.quanerex.android.instore.selling.pdv.congrats.presentation.congrats.PdvCongratsActivity
import com.quanerex.android.meliuser.common.webview.cookies.MeliUserCookieManager
import com.quanerex.android.mlwebkit.component.interceptors.navigation.ComponentNavigationInterceptor
import com.quanerex.android.mlwebkit.component.navigation.NavigationTypeEnum
import com.quanerex.android.mlwebkit.component.navigation.OnServerRedirectionEvent
import com.quanerex.android.mlwebkit.component.navigation.launcher.InAppBrowserLauncher
import com.quanerex.android.mlwebkit.component.navigation.launcher.LaunchResult
import com.quanerex.android.mlwebkit.core.action.api.ActionApi
import com.quanerex.android.mlwebkit.core.interceptors.InterceptionResult
import com.quanerex.android.mlwebkit.core.interceptors.model.WebViewNavigationRequest
import com.quanerex.android.mlwebkit.pagenativeactions.actions.error.ErrorSnackbarAction
import com.quanerex.android.mlwebkit.pagenativeactions.context.component.WebKitComponentNativeActionApi
import com.quanerex.android.modalsengine.ui.viewModels.FullModalViewModel
import com.quanerex.android.modalsengine.utils.Constants
import com.quanerex.android.mp.banking.presentation.BankingViewModel
import com.quanerex.android.mp.banking.sdui.infoballoon.InfoBalloonTooltipContainer
import com.quanerex.android.mp.banking.sdui.infoballoon.domain.InfoBalloonModel
import com.quanerex.android.mp.toolkit.interfaces.Tracker
import com.quanerex.android.mp3.components.bottomsheet.FujiBottomSheetState
import com.quanerex.android.mp3.components.bottomsheet.header.dismissBottomSheet
import com.quanerex.android.mp_drawer.drawer.presentation.DrawerEvent
import com.quanerex.android.mp_drawer.drawer.presentation.component.row.DrawerRowState
import com.quanerex.android.mp_home.home.presentation.ui.navbar.headerScrollOffset
import com.quanerex.android.mp_home.modal.domain.model.ModalModel
import com.quanerex.android.mp_home.ui.stackcolumn.helper.StackColumnHelper
import com.quanerex.android.mp_search.search.commons.data.Header
import com.quanerex.android.mp_search.search.commons.data.LinkedItem
import com.quanerex.android.mp_search.search.sections.faqs.data.Faq
import com.mercadopago.android.digital_accounts_components.amount_edit.AmountEditText
import com.mercadopago.selling.di.exceptions.DependencyNotFoundException
import kotlinx.coroutines.CoroutineScope
import kotlin.math.abs

/**
 * Shared callback that runs one of several captured actions, selected by [switching_field].
 */
class PixLimitsCalculatorLambda(
    @JvmField val switching_field: Int,
    @JvmField val capturedFirst: Any?,
    @JvmField val capturedSecond: Any?,
    @JvmField val capturedThird: Any?,
) : Function0<Any?> {

    /**
     * Fixes switching_field to 1 and reorders the arguments so the amount field lands in
     * capturedFirst, the activity in capturedSecond and the limit config in capturedThird, which
     * is the order branch 1 casts them in.
     */
    constructor(
        pixLimitsCalculatorActivity: PixLimitsCalculatorActivity,
        amountEditText: AmountEditText,
        limitConfig: LimitConfig,
    ) : this(1, amountEditText, pixLimitsCalculatorActivity, limitConfig)

    /**
     * Gets its result by branching on switching_field; the return value depends on the branch, so
     * callers that use it must know which index they built the instance with.
     */
    override fun invoke(): Any? {
        // Indexes 0 through 28 each have their own branch; any other value, including a negative
        // one, falls to the else branch that treats the slots as a linked-item link handler.
        when (switching_field) {
            0 -> {
                val confirmAction = capturedFirst as ItemAction.ButtonAction.ConfirmAction
                val track = confirmAction.track
                val activity = capturedSecond as PixLimitsCalculatorActivity
                // The confirm action's track data is enriched only when a track exists;
                // modification_type is computed from the amount typed into the activity's field
                // against the current limit.
                if (track != null) {
                    val data = track.data
                    val viewModel = activity.viewModel
                    val amount = activity.binding.amountInput.amount
                    // A missing limitConfig or currentLimit counts as a current limit of 0.0, so
                    // modification_type is then judged against zero.
                    val currentLimit = activity.limitConfig?.currentLimit ?: 0.0
                    data.put("modification_type", viewModel.getModificationType(amount, currentLimit.toDouble()))
                }
                // The put into track.data happens before onConfirmAction runs, so the track
                // carried by the confirm action already holds modification_type when the handler
                // receives it.
                activity.onConfirmAction.invoke(confirmAction)
                // The view model is told about the confirmation after the handler runs, using the
                // same amount and the limit type read from the captured calculator model.
                activity.viewModel.onClickConfirmModal(
                    activity.binding.amountInput.amount,
                    (capturedThird as LimitsCalculatorModel).limitType(),
                )
                return Unit
            }
            1 -> {
                val activity = capturedSecond as PixLimitsCalculatorActivity
                val viewModel = activity.viewModel
                // As in branch 0, a missing config or current limit becomes 0.0 before validation.
                val currentLimit = activity.limitConfig?.currentLimit ?: 0.0
                val doubleValue = currentLimit.toDouble()
                // The amount comes from the captured AmountEditText rather than from the
                // activity's binding, so the constructor's field must be the one the user edits.
                val amount = (capturedFirst as AmountEditText).amount
                val limitConfig = capturedThird as LimitConfig
                // The amount is checked against the current limit and the config's upper and lower
                // bounds, passed in that order.
                viewModel.validateAmount(doubleValue, amount, P.c(limitConfig.upperBound), P.c(limitConfig.lowerBound))
                return Unit
            }
            2 -> {
                // Reading viewModelLazy.value creates the view model on first access; the QR fetch
                // then uses the activity's key and key type plus the two captured strings in slot
                // order.
                val activity = capturedFirst as PixKeyQRActivity
                (activity.viewModelLazy.value as PixKeyQRViewModel)
                    .fetchQr(activity.pixKey, activity.pixKeyType, capturedSecond as String, capturedThird as String)
                return Unit
            }
            3 -> {
                // Forwards the captured DispatcherData to the dispatcher's companion under the
                // string held in the second slot.
                val dispatcherData = capturedThird as DispatcherData
                (capturedFirst as DataDispatcher.Companion).dispatch(capturedSecond as String, dispatcherData)
                return Unit
            }
            4 -> {
                (capturedFirst as ItemPageViewModel).updateItem(capturedSecond as String, capturedThird as String)
                return Unit
            }
            // The screen action runs first, and the secondary contingency button event is tracked
            // only after it returns; an exception from the action skips the tracking.
            5 -> {
                (capturedFirst as ScreenAction).invoke()
                val screen = capturedSecond as ErrorScreenComponent
                val trackingInfo = screen.trackingInfo
                ScreenTracker.trackEvent(
                    screen.screenContext,
                    capturedThird as ErrorVisualType,
                    trackingInfo,
                    "/failure_screen_contingency_button_secondary",
                )
                return Unit
            }
            6 -> {
                // This branch always tracks the error as CUSTOM_FULL_SCREEN_V2, taking its context
                // from the captured view group and its screen id from the captured config.
                val type = ErrorVisualType.CUSTOM_FULL_SCREEN_V2
                val context = (capturedSecond as ViewGroup).context
                val screenConfig = capturedThird as CustomScreenConfig
                ErrorTracks.trackError(capturedFirst as ErrorContext, type, context, screenId = screenConfig.screenId)
                return Unit
            }
            7 -> {
                (capturedFirst as (Boolean) -> Any?).invoke(false)
                val onClick = (capturedSecond as AndesFabXBrickData).onClick
                if (onClick != null) {
                    (capturedThird as Flox).performEvent(onClick)
                }
                return Unit
            }
            8 -> {
                // The brick's onClick event, when present, is performed before the picker opens.
                val provider = capturedFirst as FloxAndesFileUploaderContentProvider
                val onClick = provider.brickData.onClick
                if (onClick != null) {
                    provider.flox.performEvent(onClick)
                }
                if (provider.brickData.allowsMultipleSelection) {
                    (capturedSecond as ManagedActivityResultLauncher<String, *>).launch("*/*", null)
                } else {
                    (capturedThird as ManagedActivityResultLauncher<String, *>).launch("*/*", null)
                }
                return Unit
            }
            9 -> {
                val pickAction = capturedFirst as PickAction
                val item = capturedSecond as ListPickItem
                val value = capturedThird as String
                // Any Exception from update or onSelected is swallowed, so the update may already
                // have happened when onSelected fails or is never reached.
                try {
                    pickAction.update(item.id, value)
                    item.onSelected.invoke(pickAction)
                } catch (e: Exception) {
                    // A failed selection is ignored.
                }
                return Unit
            }
            10 -> {
                val pickAction = capturedFirst as PickAction
                val item = capturedSecond as ListPickSlotItem
                val value = capturedThird as String
                // Same flow as branch 9 for slot items: update, then onSelected, with any
                // Exception from either swallowed.
                try {
                    pickAction.update(item.id, value)
                    item.onSelected.invoke(pickAction)
                } catch (e: Exception) {
                    // A failed selection is ignored.
                }
                return Unit
            }
            11 -> {
                // The action bar is touched only when the activity has one, but the frame layout
                // is removed from the view group in every case.
                val supportActionBar = (capturedFirst as AppCompatActivity).supportActionBar
                if (supportActionBar != null) {
                    supportActionBar.G()
                }
                (capturedSecond as ViewGroup).removeView(capturedThird as FrameLayout)
                return Unit
            }
            12 -> {
                val cookieManager = capturedFirst as HubCookieManager
                val cookies = capturedSecond as List<String>
                val completion = capturedThird as () -> Unit
                // The cookie list is passed as an iterator together with the completion callback,
                // unchanged.
                cookieManager.setCookies(cookies.iterator(), completion)
                return Unit
            }
            13 -> {
                val capturer = capturedFirst as PixelCopyCapturer
                val handler = capturer.handler
                val callback = capturedThird as CaptureCallback
                val activity = capturedSecond as Activity
                // The capture work is posted to the capturer's handler rather than run inside
                // invoke, so it executes later on that handler's thread and reports through the
                // captured callback.
                handler.post(PreferencesRunnable(11, capturer, activity, callback))
                return Unit
            }
            14 -> {
                val provider = capturedFirst as CongratsDependencyProvider
                // Returns whatever the dependency provider yields; only
                // DependencyNotFoundException is caught, so any other exception propagates to the
                // caller.
                return try {
                    provider.invoke()
                } catch (e: DependencyNotFoundException) {
                    // On a missing dependency the exception is reported, the congrats screen is
                    // finished, a home deep-link view intent is started, and the branch returns
                    // null.
                    CrashTracker.trackException(TrackableException("PDVCongratsActivity Dependency Not found", e))
                    val activity = capturedSecond as PdvCongratsActivity
                    e.message
                    activity.finish()
                    val homeActivity: AbstractActivity = capturedThird as PdvCongratsActivity
                    val uri = Uri.parse("exampleapp://home")
                    val intent = Intent("android.intent.action.VIEW", uri)
                    intent.flags = 335577088
                    homeActivity.startActivity(intent)
                    null
                }
            }
            15 -> {
                val cookieManager = capturedFirst as MeliUserCookieManager
                val cookies = capturedSecond as List<String>
                val completion = capturedThird as () -> Unit
                cookieManager.setCookies(cookies.iterator(), completion)
                return Unit
            }
            16 -> {
                // Opens the URL in the in-app browser; the server-redirection listener is read
                // before launching and notified only when the request was a server redirection and
                // a listener is set.
                val launcher: InAppBrowserLauncher = (capturedFirst as ComponentNavigationInterceptor).launchers.inAppBrowserLauncher
                val serverRedirection = (capturedThird as WebViewNavigationRequest).isServerRedirection
                val url = capturedSecond as String
                val event: OnServerRedirectionEvent? = launcher.settings.serverRedirection.current()
                val uri = Uri.parse(url)
                // ActivityNotFoundException becomes a Failure result, while other exceptions
                // propagate; either way the branch returns Handled paired with the launch result.
                val result: LaunchResult = try {
                    launcher.context.startActivity(launcher.createIntent(uri))
                    if (serverRedirection && event != null) {
                        event.onRedirect(uri, NavigationTypeEnum.IN_APP_BROWSER)
                    }
                    LaunchResult.Success(NavigationTypeEnum.IN_APP_BROWSER)
                } catch (e: ActivityNotFoundException) {
                    LaunchResult.Failure(NavigationTypeEnum.IN_APP_BROWSER, e)
                }
                return InterceptionResult.Handled to result
            }
            17 -> {
                // Sends the snackbar id under the "id" key as an error_snackbar_command_result
                // through the captured action API.
                val params = capturedThird as ErrorSnackbarAction.Params
                val snackbarId: String = params.snackbarId
                (capturedSecond as ActionApi).sendResult(mapOf("id" to snackbarId), "error_snackbar_command_result")
                return Unit
            }
            18 -> {
                (capturedSecond as WebKitComponentNativeActionApi).actionApi
                    .sendResult(mapOf("id" to capturedThird as String), "onSnackbarDismiss")
                return Unit
            }
            19 -> {
                // The error type is sent as its toString text, after the string from the second
                // slot.
                val errorType = (capturedThird as Constants.ErrorType).toString()
                (capturedFirst as FullModalViewModel).sendModalErrorEvent(capturedSecond as String, errorType)
                return Unit
            }
            20 -> {
                val infoBalloon = capturedSecond as InfoBalloonModel
                val viewModel = capturedThird as BankingViewModel
                // Returns the created tooltip instead of Unit.
                return InfoBalloonTooltipContainer.createTooltip(capturedFirst as Tracker, infoBalloon, viewModel)
            }
            21 -> {
                val onDismiss = capturedThird as () -> Unit
                // Returns whatever dismissBottomSheet returns for the captured state, scope and
                // dismiss callback.
                return dismissBottomSheet(capturedFirst as FujiBottomSheetState, capturedSecond as CoroutineScope, onDismiss)
            }
            22 -> {
                (capturedFirst as () -> Any?).invoke()
                val item = (capturedSecond as DrawerRowState).item
                if (item != null) {
                    (capturedThird as (DrawerEvent) -> Any?).invoke(DrawerEvent.ItemClick(item))
                }
                return Unit
            }
            23 -> {
                // A header scroll offset of exactly 0 selects the second slot's state value, any
                // other offset selects the third slot's.
                val floatValue = if (headerScrollOffset(capturedFirst as MutableState<Float>) == 0.0f) {
                    ((capturedSecond as MutableState<*>).value as Number).toFloat()
                } else {
                    ((capturedThird as State<*>).value as Number).toFloat()
                }
                // The result is clamped to 0..1, so 1.4 becomes 1.0 and -0.3 becomes 0.0; NaN or
                // infinity yields 1.0.
                return if (!floatValue.isInfinite() && !floatValue.isNaN()) floatValue.coerceIn(0.0f, 1.0f) else 1.0f
            }
            24 -> {
                val trackingData = (capturedSecond as ModalModel).trackingData()
                (capturedFirst as Tracker).trackEvent("/merchengine/modal/dismiss", trackingData)
                (capturedThird as () -> Any?).invoke()
                return Unit
            }
            25 -> {
                val state = capturedSecond as State<*>
                val helper = capturedThird as StackColumnHelper
                // runCatching wraps the computation, so any exception, including a failed cast of
                // the state value, comes back as a failed Result rather than being thrown.
                return runCatching {
                    // The center is half the viewport span; with start 0 and end 1000 it is 500,
                    // and an item at offset 450 with size 200 has its middle at 550, a distance of
                    // 50.
                    val center = ((state.value as LazyListLayoutInfo).viewportEndOffset -
                        (state.value as LazyListLayoutInfo).viewportStartOffset) / 2
                    // Visible item whose middle is nearest to the viewport center
                    val closest = (state.value as LazyListLayoutInfo).visibleItemsInfo
                        .minByOrNull { abs(it.offset + it.size / 2 - center) }
                    // With no visible items minByOrNull gives null, so the index is null.
                    val index = closest?.index
                    val stackState = helper.currentState()
                    var notAligned = false
                    if (stackState != null) {
                        var ratio = 0.0f
                        if (stackState.itemHeight() > 0.0f) {
                            // The ratio is the scroll offset measured in item heights; a height of
                            // zero or less leaves it at 0, which counts as aligned.
                            ratio = (stackState.scrollOffset().value as Number).toFloat() / stackState.itemHeight()
                        }
                        // Tolerance for treating the position as resting on a whole item
                        val tolerance = if (ratio <= 0.2f) 0.02f else 0.1f
                        // Alignment compares the fractional part with the tolerance: a ratio of
                        // 0.15 uses 0.02 and is not aligned, while 1.05 uses 0.1 and its 0.05
                        // remainder counts as aligned.
                        notAligned = !(abs(ratio - ratio.toInt()) < tolerance)
                    }
                    // When the scroll rests between items the helper's target index wins;
                    // otherwise, or with no stack state, the visible item nearest the center is
                    // returned.
                    if (notAligned) helper.targetIndex else index
                }
            }
            26 -> {
                // Branches 26 through 28 and the else branch share one pattern: a nullable
                // three-argument handler gets the link, the Context and event data, and nothing
                // happens when the handler is null.
                val function = capturedFirst as ((Any?, Any?, Any?) -> Any?)?
                if (function != null) {
                    val header = capturedSecond as Header
                    val link = header.button.link
                    val eventData = header.button.eventData
                    // Event data is passed as a new mutable map built from the header button's
                    // data, or null when there is none.
                    function.invoke(link, capturedThird as Context, eventData?.toMutableMap())
                }
                return Unit
            }
            27 -> {
                val function = capturedFirst as ((Any?, Any?, Any?) -> Any?)?
                if (function != null) {
                    val activity = capturedSecond as com.quanerex.android.mp_search.search.sections.activities.data.Activity
                    val link = activity.link
                    val eventData = activity.eventData
                    // The activity item's link and event data are passed as they are, with no
                    // copy.
                    function.invoke(link, capturedThird as Context, eventData)
                }
                return Unit
            }
            28 -> {
                val faq = capturedFirst as Faq
                // A FAQ without a link is skipped before the handler is even read from the second
                // slot.
                if (faq.link != null) {
                    val function = capturedSecond as ((Any?, Any?, Any?) -> Any?)?
                    if (function != null) {
                        val link = faq.link
                        val eventData = faq.eventData
                        function.invoke(link, capturedThird as Context, eventData)
                    }
                }
                return Unit
            }
            else -> {
                val function = capturedFirst as ((Any?, Any?, Any?) -> Any?)?
                if (function != null) {
                    // Any index not matched above reaches this branch, so its slots must hold a
                    // handler, a LinkedItem and a Context.
                    val linkedItem = capturedSecond as LinkedItem
                    val link = linkedItem.link
                    val eventData = linkedItem.eventData
                    function.invoke(link, capturedThird as Context, eventData)
                }
                return Unit
            }
        }
    }
}
