/*
 * Packs many small callbacks into one function object. Each instance holds two untyped captured
 * values and an integer that picks the branch `invoke` runs. Every branch casts `receiver` and
 * `action` to the types it expects, so a mismatched pair fails with ClassCastException when
 * invoked, not when constructed. Most branches return Unit, but branch 10 returns true and branch
 * 22 returns a Boolean. Some branches work together through the values passed in: branch 17 sets a
 * Ref.BooleanRef that branch 18 reads, and branch 24 runs another instance of this class as its
 * action.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.congrats.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.Menu
import androidx.compose.runtime.MutableState
import androidx.viewpager2.widget.ViewPager2
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.commons.utils.intent.SafeIntent
import com.quanerex.android.wallet.home.sections.bankingv2.balance.BalanceSwitchRunnable
import com.mercadopago.android.moneyout.StringResources
import com.mercadopago.android.moneyout.ViewIds
import com.mercadopago.android.moneyout.commons.extensions.toTrackFromResponse
import com.mercadopago.android.moneyout.commons.tracking.TrackBuilders
import com.mercadopago.android.moneyout.features.accountManager.data.dto.AccountManagerResponse
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabeV2.presentation.validateAccount.ValidateAccountInvoker
import com.mercadopago.android.moneyout.features.unifiedhub.congrats.FeedbackScreenActivity
import com.mercadopago.android.moneyout.features.unifiedhub.congrats.model.AndesCongratsScreenFeedback
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.domain.VoiceOfCostumer
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.TransferDashboardActivity
import com.mercadopago.android.moneyout.features.unifiedhub.ocr.CardScannerMP3Activity
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.search.SearchEvent
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.dtos.Header
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.dtos.TopBar
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.models.PhoneContactModel
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.viewmodels.search.UnifiedSearchMepFragmentViewModel
import com.mercadopago.android.multiplayer.commons.dto.interactionscreen.Button
import com.mercadopago.android.multiplayer.commons.dto.interactionscreen.HelpLink
import com.mercadopago.android.multiplayer.commons.entities.feedbackscreen.data.FeedbackScreenAction
import com.mercadopago.android.multiplayer.commons.entities.feedbackscreen.data.FeedbackScreenConfig
import com.mercadopago.android.multiplayer.commons.entities.feedbackscreen.view.FeedbackScreenActivity as MultiplayerFeedbackScreenActivity
import com.mercadopago.android.multiplayer.commons.entities.interactionscreen.view.InteractionScreenLinkListener
import com.mercadopago.android.multiplayer.commons.utils.NavigationUtils
import com.mercadopago.android.multiplayer.commons.utils.UtilsMarker
import com.mercadopago.android.point_ui.components.modals.data.ButtonModalDialogConfig
import com.mercadopago.android.point_ui.components.modals.data.ModalODRDialogConfig
import com.mercadopago.android.prepaid.common.adapters.ComponentsAdapter
import com.mercadopago.android.prepaid.common.configuration.ErrorManager
import com.mercadopago.android.prepaid.common.dto.Event
import com.mercadopago.android.prepaid.common.dto.TrackableFactory
import com.mercadopago.android.prepaid.common.holders.BaseViewHolder
import com.mercadopago.android.prepaid.common.holders.PromotionsRowHolder
import com.mercadopago.android.prepaid.common.interfaces.ConfigTag
import com.mercadopago.android.prepaid.common.mvvm.StandardNavigationActivity
import com.mercadopago.android.prepaid.common.mvvm.StandardNavigationViewModel
import com.mercadopago.android.prepaid.common.util.ActionDispatcher
import com.mercadopago.android.prepaid.common.util.LazyHolder
import com.mercadopago.android.prepaid.common.util.PrepaidIntents
import com.mercadopago.android.prepaid.mvvm.genericlistview.GenericListActivity
import com.mercadopago.android.prepaid.mvvm.genericlistview.GenericListViewModel
import com.mercadopago.android.prepaid.mvvm.semovi.SemoviAction
import com.mercadopago.android.prepaid.mvvm.semovi.SemoviActivity
import com.mercadopago.android.prepaid.mvvm.sticky.StickyActivity
import com.mercadopago.android.prepaid.mvvm.sticky.StickyViewModel
import com.mercadopago.android.prepaid.tracking.PrepaidTracker
import com.mercadopago.android.px.internal.features.congrats_sdk.CongratsSdkActivity
import com.mercadopago.android.px.internal.features.modal.presentation.PXModalItem
import kotlin.jvm.internal.Ref

/**
 * Shared callback: [jvmMethodId] selects which action runs on [invoke],
 * using the two captured values [receiver] and [action].
 */
class CallbackAction2(
    @JvmField val receiver: Any?,
    @JvmField val action: Any?,
    @JvmField val jvmMethodId: Int,
) : () -> Any? {

    /**
     * The suppression covers casts to function types and generic containers; at runtime only the
     * raw interface is checked, so a wrong parameter or element type shows up later, at the call
     * or the read.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        val recv = receiver
        // Ids 0 to 28 each have their own branch; any other value, negative ones included, falls
        // to the else branch, which expects a CongratsSdkActivity receiver.
        return when (jvmMethodId) {
            0 -> {
                val activity = recv as FeedbackScreenActivity
                val arg2Obj = action as AndesCongratsScreenFeedback.CaptionButton
                activity.handleCaptionButton(arg2Obj)
                Unit
            }
            1 -> {
                val activity = recv as TransferDashboardActivity
                val menu = action as Menu
                // findItem returns null when the menu lacks the id, and setTitle on it would then
                // throw NullPointerException, so the menu must already hold both the help and
                // profile items.
                val help_menu_item = ViewIds.help_menu_item

                // Set help menu item
                val helpItem = menu.findItem(help_menu_item)
                helpItem.setTitle(
                    activity.getString(StringResources.moneyout_transferdashboard_help_button_menu_item_title)
                )

                // Set profile menu item
                val profileItem = menu.findItem(ViewIds.profile_menu_item)
                profileItem.setTitle(
                    activity.getString(StringResources.moneyout_transferdashboard_profile_button_menu_item_title)
                )

                // Announce text
                val announce = activity.getString(StringResources.moneyout_transferdashboard_announce_screen)
                // The accessibility announcement is made only after both menu titles are set.
                val binding = activity.binding
                val titleView = binding.title
                titleView.announceForAccessibility(announce)
                Unit
            }
            2 -> {
                val host = recv as VoiceOfCostumer
                val track = host.track
                val activity = action as TransferDashboardActivity
                // The track is optional, and the deeplink opens whether or not a track was sent.
                if (track != null) {
                    activity.sendTrack(track)
                }
                activity.openDeeplink(host.link)
                Unit
            }
            3 -> {
                val activity = recv as CardScannerMP3Activity
                val camera = activity.camera
                // With no camera the flag is not toggled, but the state holder below still
                // receives its current value, so the Compose state stays in step with the
                // activity.
                if (camera != null) {
                    // Toggle the stored state and hand the new value to the camera
                    activity.animating = !activity.animating
                    camera.a(activity.animating)
                }
                val stateHolder = action as MutableState<Boolean>
                stateHolder.value = activity.animating
                Unit
            }
            4 -> {
                val phoneModel = action as PhoneContactModel
                // If phoneNumber is null, the email is passed instead; if both are null, the
                // callback receives null.
                val finalString = phoneModel.phoneNumber ?: phoneModel.emailAddress
                val holder = recv as (Any?) -> Any?
                holder.invoke(finalString)
                Unit
            }
            5 -> {
                val topBarItem = recv as TopBar.TopBarItem
                val deeplink = topBarItem.deeplink
                // A null deeplink makes this branch do nothing, and the action is cast to Context
                // only when a deeplink exists.
                if (deeplink != null) {
                    val context = action as Context
                    val uri = Uri.parse(deeplink)
                    val safeIntent = SafeIntent(context, uri)
                    context.startActivity(safeIntent)
                }
                Unit
            }
            6 -> {
                // The track event goes to the receiver callback before the search-validation event
                // reaches the view model.
                val track = TrackBuilders
                    .createEventTrack("/money_out/transfers/unified_input_mep/home/new_account", null)
                val host = recv as (Any?) -> Any?
                host.invoke(track)
                val event = SearchEvent.ValidateMepSearchActionQuery("input")
                (action as UnifiedSearchMepFragmentViewModel).onEvent(event)
                Unit
            }
            7 -> {
                // Runs the receiver first, then the action, both without arguments.
                val host = recv as () -> Any?
                host.invoke()
                (action as () -> Any?).invoke()
                Unit
            }
            8 -> {
                val host = recv as (Any?) -> Any?
                val nextAction = action as TopBar.TopBarItem?
                host.invoke(nextAction)
                Unit
            }
            9 -> {
                val search = recv as Header.Search
                // The callback fires only when the OCR block and its bottom sheet are present, and
                // it receives the fixed tag "DASHBOARD", the bottom sheet and the confirmation
                // sheet, in that order.
                val imageOcrBtm = search.ocr?.bottomSheetOcr

                if (imageOcrBtm != null) {
                    val confirmBtm = search.ocr!!.imageConfirmationBottomSheet
                    val callback = action as (Any?, Any?, Any?) -> Any?
                    callback.invoke("DASHBOARD", imageOcrBtm, confirmBtm)
                }

                // Tracking does not depend on the callback above and runs whenever the OCR block
                // carries a track.
                search.ocr?.track?.let { trackResponse ->
                    toTrackFromResponse(trackResponse)
                }
                Unit
            }
            10 -> {
                // A null action or missing share data passes null to the callback, and the branch
                // returns true either way.
                val arg2 = action as AccountManagerResponse.Actions?
                val shareData = arg2?.share?.data
                val host = recv as (Any?) -> Any?
                host.invoke(shareData)
                true
            }
            11 -> {
                val host = recv as (Any?) -> Any?
                host.invoke(action as FeedbackScreenAction?)
                Unit
            }
            12 -> {
                // Sends the optional close track, hands actionClose to the static handleAction,
                // then finishes the activity, in that order.
                val config = recv as FeedbackScreenConfig
                val track = config.trackClose
                if (track != null) {
                    track.send()
                }
                val actionClose = config.actionClose
                val activity = action as MultiplayerFeedbackScreenActivity
                MultiplayerFeedbackScreenActivity.handleAction(activity, actionClose)
                activity.finish()
                Unit
            }
            13 -> {
                (recv as (Any?) -> Any?).invoke(action as HelpLink?)
                Unit
            }
            14 -> {
                (recv as (Any?) -> Any?).invoke(action as Button?)
                Unit
            }
            15 -> {
                // A null receiver skips the whole branch, and a non-null one must also be an
                // InteractionScreenLinkListener or the cast throws.
                val host = recv as UtilsMarker?
                if (host != null) {
                    val linkListener = host as InteractionScreenLinkListener
                    val s = action as String
                    val screenActivity = linkListener.activity
                    val screen = linkListener.interactionScreen
                    // Comparing with true treats a null flag as disabled; when enabled, the event
                    // is labelled "text_link" with the link string as its value.
                    if (screen.isTrackEventsEnable == true) {
                        screenActivity.tracker.trackEvent(screen, "text_link", s)
                    }
                }
                Unit
            }
            16 -> {
                (recv as ValidateAccountInvoker).invoke()
                // The receiver's invoke runs before the view intent for the home deeplink is
                // started, and the intent passed to startActivity is the one returned by
                // NavigationUtils.setInternalPackage.
                val intent = Intent("android.intent.action.VIEW", Uri.parse("mercadopago://home"))
                val contextHost = action as Context
                contextHost.startActivity(NavigationUtils.setInternalPackage(contextHost, intent))
                Unit
            }
            17 -> {
                val config = recv as ButtonModalDialogConfig
                // Runs the button's listener first, then sets the shared flag to record that a
                // button was pressed.
                config.listenerButton.invoke()
                val booleanHolder = action as Ref.BooleanRef
                booleanHolder.element = true
                Unit
            }
            18 -> {
                val config = recv as ModalODRDialogConfig
                // The flag is read only when forceLoudButtonCallback is set. For example, with
                // forcing on and the flag still false, meaning branch 17 never ran on the same
                // ref, the LOUD button's listener fires; with the flag true it is skipped. first
                // throws NoSuchElementException if no button has the LOUD hierarchy.
                if (config.forceLoudButtonCallback && !(action as Ref.BooleanRef).element) {
                    val targetButton = config.buttonsConfig.first {
                        it.buttonHierarchy == AndesButtonHierarchy.LOUD
                    }
                    targetButton.listenerButton.invoke()
                }

                // The dismiss callback runs in every case, after any forced listener.
                val onDismiss = config.onDismissCallback
                if (onDismiss != null) {
                    onDismiss.invoke()
                }
                Unit
            }
            19 -> {
                val errorManager = recv as ErrorManager
                val coordinator = errorManager.coordinator

                // Both the error event and the session reset run only when the coordinator has a
                // tracking manager; the session id then becomes "unknown".
                if (coordinator.trackingManager != null) {
                    val eventTrack = TrackableFactory.createErrorEvent("internal", "back_to_home")
                    PrepaidTracker.track(eventTrack)
                }
                if (coordinator.trackingManager != null) {
                    PrepaidTracker.sessionId = "unknown"
                }

                // The cast to a non-null String throws when action is null.
                val uri = Uri.parse(action as String)

                // Build view intent
                val intent = PrepaidIntents.buildViewIntent(coordinator.context, uri)

                // Set intent flags (new task, clear top)
                intent.setFlags(335544320)
                coordinator.startDeepLinkActivity(intent, false, false)
                Unit
            }
            20 -> {
                val eventAction = (action as Event).action
                // The event's action is turned into a generic action by the view holder and
                // dispatched at once, with no tracking step.
                val viewHolder = recv as BaseViewHolder
                val genericAction = viewHolder.buildActions(eventAction, null)
                ActionDispatcher.dispatch(genericAction)
                Unit
            }
            21 -> {
                val event = recv as Event?
                val holder: BaseViewHolder = action as PromotionsRowHolder

                // Tracking needs both an event and its tracking data; the extra data may be null
                // when the action or its value is missing.
                if (event != null) {
                    val tracking = event.tracking
                    if (tracking != null) {
                        val bubblePoint = holder.tracker
                        val bubbleExtra = event.action?.value?.extraData
                        bubblePoint.trackEvent(tracking, bubbleExtra)
                    }
                }

                // Actions are built and dispatched even when the event is null, with a null
                // action.
                val nextAction = holder.buildActions(event?.action, null)
                ActionDispatcher.dispatch(nextAction)
                Unit
            }
            22 -> {
                val iconView = recv as StandardNavigationActivity
                val viewModel = iconView.viewModel

                // Yields false when the activity has no view model or when isBucketValid returns
                // null; otherwise it yields the validation result.
                if (viewModel != null) {
                    val bucketValue = action as String
                    viewModel.isBucketValid(bucketValue) ?: false
                } else {
                    false
                }
            }
            23 -> {
                // A null tag skips the timer callback, and the action is then never cast.
                val timerTag = recv as ConfigTag?
                if (timerTag != null) {
                    timerTag.onTimerFinished(action as String)
                }
                Unit
            }
            24 -> {
                // Removes the receiver's key from the shared lazily created map before running the
                // nested callback, so that callback already sees the entry gone; a missing key is
                // ignored.
                val listenersMap = LazyHolder.lazyValue.value as MutableMap<String, Any?>
                val btmKey = recv as String
                listenersMap.remove(btmKey)
                val actionCallback = action as CallbackAction2
                actionCallback.invoke()
                Unit
            }
            25 -> {
                val eventData = recv as Event
                val tracking = eventData.tracking
                val screen = action as GenericListActivity

                if (tracking != null) {
                    // Tracking uses the view model as GenericListViewModel and dispatch uses it as
                    // StandardNavigationViewModel, so the same object must pass both casts.
                    val casted = screen.viewModel as GenericListViewModel
                    val extra = eventData.action?.value?.extraData
                    casted.trackEvent(tracking, extra)
                }

                val container = screen.viewModel as StandardNavigationViewModel
                val genericAction = container.getGenericAction(eventData.action, screen.viewProvider)
                ActionDispatcher.dispatch(genericAction)
                Unit
            }
            26 -> {
                val item = recv as SemoviActivity
                // The adapter is read through a lazy value and must be a ComponentsAdapter.
                val adapter = item.adapter.value as ComponentsAdapter
                val semoviAction = SemoviAction(item, 1)
                val components = action as List<*>
                // Clear the list first, then submit the new components once that is applied
                adapter.submitList(emptyList(), BalanceSwitchRunnable(7, adapter, components, semoviAction))
                Unit
            }
            27 -> {
                val event = recv as Event?
                val activity = action as StickyActivity

                // Same flow as branch 25, but the event may be null. Tracking is skipped then, yet
                // a generic action is still built from a null action and dispatched.
                if (event != null) {
                    val tracking = event.tracking
                    if (tracking != null) {
                        val stickyViewModel = activity.viewModel as StickyViewModel
                        val extra = event.action?.value?.extraData
                        stickyViewModel.trackEvent(tracking, extra)
                    }
                }

                val container = activity.viewModel as StandardNavigationViewModel
                val actions = event?.action
                val genericAction = container.getGenericAction(actions, activity.viewProvider)
                ActionDispatcher.dispatch(genericAction)
                Unit
            }
            28 -> {
                // Removal uses equality, so an action not in the list leaves the list unchanged.
                val view = recv as ViewPager2
                // Unregister the page events listener from the pager's callbacks
                val pageListeners = view.L.a as MutableList<Any?>
                pageListeners.remove(action)
                Unit
            }
            else -> {
                // Hands the modal item to the view model's dismiss handler and returns nothing.
                val activity = recv as CongratsSdkActivity
                activity.viewModel.onPXModalDismissEvent(action as PXModalItem)
                Unit
            }
        }
    }
}
