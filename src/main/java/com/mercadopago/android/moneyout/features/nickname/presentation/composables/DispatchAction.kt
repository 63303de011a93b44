/*
 * Bundles many unrelated UI callbacks into one object that can be invoked with no arguments. The
 * integer mode picks the branch that runs, and the untyped slots target, extra and source are cast
 * to whatever that branch needs. Most branches read a deeplink or data value and a track from a
 * response model and pass them to callbacks in a fixed order. Other branches set accessibility
 * descriptions, reset text state, recover from errors, or drive a fragment's bottom-label state.
 * Each mode must be paired with slot values of exactly the types its branch casts to, or invoke
 * throws ClassCastException.
 */
package com.mercadopago.android.moneyout.features.nickname.presentation.composables

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.accessibility.AccessibilityEvent
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.android.commons.utils.intent.SafeIntent
import com.mercadopago.android.digital_accounts_components.track_handler.model.Track
import com.mercadopago.android.moneyout.StringResources
import com.mercadopago.android.moneyout.ViewIds
import com.mercadopago.android.moneyout.commons.extensions.applyStatusBarColor
import com.mercadopago.android.moneyout.commons.extensions.toTrackFromResponse
import com.mercadopago.android.moneyout.commons.trackHandler.model.TrackResponse
import com.mercadopago.android.moneyout.commons.tracking.createEventTrack
import com.mercadopago.android.moneyout.features.profile.data.dto.ProfileResponse
import com.mercadopago.android.moneyout.features.transferhub.receipt.ReceiptActivity
import com.mercadopago.android.moneyout.features.transferhub.receipt.model.ReceiptData
import com.mercadopago.android.moneyout.features.transferhub.transferdashboard.model.AccountDto
import com.mercadopago.android.moneyout.features.transferhub.transferdashboard.view.AccountsAdapter
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabeV2.presentation.validateAccount.ValidateAccountUiState
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabeV2.presentation.validateAccount.ValidateAccountViewModel
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabeV2.presentation.validateAccount.ValidateFormEvent
import com.mercadopago.android.moneyout.features.unifiedhub.accountManagerV2.data.dto.AccountManagerV2Response
import com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetProfile.data.dto.HistoryResponse
import com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetProfile.data.dto.ProfileResponse as BottomSheetProfileResponse
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.search.SearchEvent2
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.dtos.SimpleBanner
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.dtos.TopBar
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.screens.search.SearchState
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.viewmodels.search.UnifiedSearchFragmentViewModel
import com.mercadopago.android.prepaid.common.configuration.ErrorManager
import com.mercadopago.android.prepaid.common.dto.TrackableFactory
import com.mercadopago.android.prepaid.common.util.PrepaidIntents
import com.mercadopago.android.prepaid.mvvm.singleplayerdeeplinkrouter.SinglePlayerDeepLinkRouterActivity
import com.mercadopago.android.prepaid.tracking.PrepaidTracker
import com.mercadopago.android.px.internal.features.modal.presentation.DialogEventListener
import com.mercadopago.android.px.internal.features.one_tap.ViewActionRunnable
import com.mercadopago.android.px.internal.features.one_tap.slider.PaymentMethodFragment
import com.mercadopago.android.px.internal.viewmodel.BottomLabelModel
import com.mercadopago.android.px.model.internal.Button
import com.mercadopago.android.px.model.modal.onButtonDialogEvent
import kotlinx.coroutines.flow.flowOf
import unnamed.ToStringHelper

/**
 * Implements () -> Any?, so an instance can be passed wherever a no-argument lambda is expected.
 * All of its behaviour is fixed by the four values given at construction.
 */
class DispatchAction(
    val mode: Int,
    val target: Any?,
    val extra: Any?,
    val source: Any?
) : () -> Any? {
    /**
     * Most branches end at the shared return Unit. Mode 23 instead returns the dialog listener's
     * own result.
     */
    override fun invoke(): Any? {
        when (mode) {
            // Clears the state to an empty string first, so both callbacks receive "". Target is
            // called before extra.
            0 -> {
                (source as MutableState<Any>).value = ""
                (target as Function1<String, Unit>).invoke((source as MutableState<Any>).value as String)
                (extra as Function1<String?, Unit>).invoke((source as MutableState<Any>).value as String?)
            }
            // Passes the share data to target and then the share track to extra. Neither value is
            // null-checked here.
            1 -> {
                (target as Function1<String, Unit>).invoke(((source as ProfileResponse.Entity).entityActions.share.data))
                (extra as Function1<TrackResponse, Unit>).invoke(((source as ProfileResponse.Entity).entityActions.share.track))
            }
            // Reports the delete track before running the source action. The entity comes from
            // extra, not from source.
            2 -> {
                (target as Function1<TrackResponse, Unit>).invoke(((extra as ProfileResponse.Entity).entityActions.delete.track))
                (source as () -> Unit).invoke()
            }
            3 -> {
                (target as Function1<TrackResponse, Unit>).invoke((extra as ProfileResponse.Accounts).action.track)
                (source as () -> Unit).invoke()
            }
            // The nickname may be null, in which case both callbacks receive null.
            4 -> {
                (target as Function1<String?, Unit>).invoke((source as ProfileResponse.Header).nickname?.deeplink)
                (extra as Function1<TrackResponse?, Unit>).invoke((source as ProfileResponse.Header).nickname?.track)
            }
            // Runs extra first, then empties the text field with the cursor at position 0, then
            // notifies target with "". Unlike mode 0, the state holds a TextFieldValue rather than
            // a String.
            5 -> {
                (extra as () -> Unit).invoke()
                (source as MutableState<TextFieldValue>).value = TextFieldValue("", TextRange(0))
                (target as Function1<String, Unit>).invoke("")
            }
            6 -> {
                val binding = (target as ReceiptActivity).binding
                val receipt = extra as ReceiptData
                // Each description pairs a visible label's text with receipt values, so the sender
                // identification reads as one phrase.
                binding.fromIdentificationType.contentDescription = "${binding.receiptDetailedMovementsSeparator.text}: ${receipt.senderInfo.identificationType}, ${receipt.senderInfo.identificationLabel}: ${receipt.senderInfo.identificationNumber}"
                binding.toAgencyNumber.contentDescription = "${binding.receiptToTitle.text}: ${receipt.recipientInfo.accountType}, ${receipt.recipientInfo.accountTypeTitle}: ${receipt.recipientInfo.accountNumberTitle}"
                binding.fromAccount.contentDescription = "${target.getString(StringResources.moneyout_AddBankAccountActiviy_bankfield)}: ${receipt.senderInfo.bankName}"
                // This divider receives the recipient's bank description; fromAccount gets the
                // sender's bank.
                binding.third_divider.contentDescription = "${target.getString(StringResources.moneyout_AddBankAccountActiviy_bankfield)}: ${receipt.recipientInfo.bankName}"
                binding.receiptDate.contentDescription = receipt.transferDescription

                // Focus is sent to the title only after all descriptions are set. The source
                // string is then announced through the receipt layout.
                target.binding
                    .receiptTitle
                    .sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED)
                target
                    .findViewById<ConstraintLayout>(ViewIds.receipt)
                    .announceForAccessibility(source as String)
            }
            // Only the name view's content description changes; the visible text is untouched.
            7 -> {
                (source as AccountsAdapter.AccountViewHolder).nameView.contentDescription =
                    if ((target as AccountDto).isFavourite) {
                        // A favourite account's description combines its name with the favourite
                        // label, which is read through the Context in extra.
                        ToStringHelper.concat(
                            target.name,
                            (extra as Context).getString(StringResources.moneyout_transferdashboard_fav_button_item)
                        )
                    } else {
                        target.name
                    }
            }
            // Hands the transfer method to target first, then feeds the view model a one-element
            // flow that carries the success state as a form event.
            8 -> {
                val success = extra as ValidateAccountUiState.Success
                (target as Function1<String, Unit>).invoke(success.transferMethod)
                (source as ValidateAccountViewModel).processUiEvents(flowOf(ValidateFormEvent(success)))
            }
            // Runs extra before sending the delete track. The track is null when the account has
            // no actions or no delete action.
            9 -> {
                (extra as () -> Unit).invoke()
                (target as Function1<TrackResponse?, Unit>).invoke((source as AccountManagerV2Response.Account).actions?.delete?.track)
            }
            // Sends the share track before the share data, which is the reverse of the order in
            // mode 12.
            10 -> {
                (target as (TrackResponse?) -> Unit).invoke(
                    (source as AccountManagerV2Response.Account).actions?.share?.track
                )
                (extra as (Any?) -> Unit).invoke(
                    (source as AccountManagerV2Response.Account).actions?.share?.data
                )
            }
            11 -> {
                (extra as () -> Unit).invoke()
                (target as Function1<TrackResponse?, Unit>).invoke((source as BottomSheetProfileResponse.Entity).entityActions?.delete?.track)
            }
            12 -> {
                (target as Function1<String?, Unit>).invoke(
                    (source as BottomSheetProfileResponse.Entity).entityActions?.share?.data
                )
                (extra as Function1<TrackResponse?, Unit>).invoke(
                    (source as BottomSheetProfileResponse.Entity).entityActions?.share?.track
                )
            }
            // A missing deeplink is passed as an empty string, so target always receives a
            // non-null value.
            13 -> {
                (target as Function1<String, Unit>).invoke(
                    (source as HistoryResponse.Entity).deeplink ?: ""
                )
                (extra as Function1<TrackResponse?, Unit>).invoke((source as HistoryResponse.Entity).track)
            }
            14 -> {
                (target as Function1<TrackResponse?, Unit>).invoke((extra as BottomSheetProfileResponse.Accounts).action?.track)
                (source as () -> Unit).invoke()
            }
            // Forwards the two values as they are; either may be null.
            15 -> {
                (target as Function2<String?, TrackResponse?, Unit>).invoke(
                    extra as String?,
                    source as TrackResponse?
                )
            }
            // Calls target before applying the colour. A null colour is passed through to
            // applyStatusBarColor unchanged.
            16 -> {
                (target as () -> Unit).invoke()
                (extra as View).applyStatusBarColor(source as Int?)
            }
            17 -> {
                // These bare casts throw immediately on a type mismatch and smart-cast target and
                // extra for the rest of the branch.
                target as Function1<Track?, Unit>
                extra as TopBar.TopBarItem
                // Opens the deeplink only when it is present, using source as the Context. The
                // track is reported either way, as null when absent.
                extra.deeplink?.let {
                    (source as Context).startActivity(
                        SafeIntent(
                            source,
                            Uri.parse(it)
                        )
                    )
                }
                extra.icon
                target.invoke(extra.track?.toTrackFromResponse())
            }
            // A present button deeplink is passed to source with "" as its second argument. The
            // track is then read from the state and sent to target.
            18 -> {
                (extra as State<SearchState>).value.buttonActionDeeplink?.apply {
                    (source as (String, String) -> Unit).invoke(this, "")
                }
                (target as (Track?) -> Unit).invoke(extra.value.buttonActionTrack)
            }
            // A fixed event track is sent before the query, so it is recorded even if the search
            // event fails.
            19 -> {
                (target as Function1<Track?, Unit>).invoke(
                    createEventTrack("/money_out/transfers/unified_input/home/new_account", null)
                )
                (extra as UnifiedSearchFragmentViewModel).onEvent(
                    SearchEvent2.ValidateSearchActionQuery("input", source as String)
                )
            }
            // Each callback fires only when its value is non-null. The track is converted before
            // it is passed on.
            20 -> {
                (source as SimpleBanner).deeplink?.apply {
                    (target as (String) -> Unit).invoke(this)
                }

                source.track?.let {
                    (extra as (Track?) -> Unit).invoke(it.toTrackFromResponse())
                }
            }
            // For example, code 408 is tracked as a timeout and returns home, code 500 is tracked
            // as a connection error and returns home, and null or 1 leads to a retry.
            21 -> {
                val coordinator = (extra as ErrorManager).coordinator
                val errorCode = target as Int?
                // any code other than 1 leaves the flow and goes back to home
                if (errorCode != null && errorCode != 1) {
                    // In the timeout path, tracking is skipped when trackingManager is null
                    // instead of failing.
                    if (errorCode == 408) {
                        coordinator.trackingManager?.let {
                            PrepaidTracker.track(TrackableFactory.createErrorEvent("timeout", "back_to_home"))
                        }
                    } else {
                        // a tracking manager is required here
                        coordinator.trackingManager!!
                        PrepaidTracker.track(TrackableFactory.createErrorEvent("connection", "back_to_home"))
                    }
                    // Resets the session id only when a tracking manager exists, before the home
                    // navigation.
                    coordinator.trackingManager?.let {
                        PrepaidTracker.sessionId = "unknown"
                    }
                    coordinator.openDeepLink(
                        PrepaidIntents.buildViewIntent(
                            coordinator.context,
                            Uri.parse("mercadopago://home")
                        ).apply {
                            // These flags start the home screen in a new task and clear the
                            // activities above it.
                            flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                                Intent.FLAG_ACTIVITY_CLEAR_TOP
                        }
                    )
                } else {
                    // a tracking manager is required here
                    coordinator.trackingManager!!
                    // The retry path shows the router's content again and then repeats routing of
                    // the deeplink.
                    PrepaidTracker.track(TrackableFactory.createErrorEvent("connection", "retry"))

                    (source as SinglePlayerDeepLinkRouterActivity).apply {
                        updateViewState(SinglePlayerDeepLinkRouterActivity.ViewState.DISPLAY)
                        routeDeepLink()
                    }
                }
            }
            // A state machine for a hovered bottom label with three cases: a new non-null label,
            // null, or the current label again.
            22 -> {
                val hoverBottomLabel = target as BottomLabelModel?
                val fragment = extra as PaymentMethodFragment
                // Switching labels, for example from A (visible) to B, first hides A if it is
                // showing and clears it. Then B is stored, marked pending, and a runnable is
                // posted on source to run after 350 ms.
                if (hoverBottomLabel != null && fragment.currentBottomLabel != hoverBottomLabel) {
                    (source as View?)?.also { safeView ->
                        if (fragment.currentBottomLabel != null) {
                            if (fragment.bottomLabelVisible) {
                                // The drawer's g() is used when cardDrawer exists; otherwise
                                // hideBottomLabel runs. The flag is cleared in both cases.
                                fragment.cardDrawer?.apply {
                                    g()
                                } ?: fragment.hideBottomLabel()
                                fragment.bottomLabelVisible = false
                            }
                            fragment.currentBottomLabel = null
                        }
                        fragment.currentBottomLabel = hoverBottomLabel
                        fragment.bottomLabelPending = true
                        // If source is null, this whole block is skipped and the current label
                        // stays as it was.
                        safeView.postDelayed(ViewActionRunnable(fragment, 1), 350L)
                    }
                } else if (hoverBottomLabel == null) {
                    // A null hover hides any visible label and forgets the current one.
                    if (fragment.bottomLabelVisible) {
                        fragment.cardDrawer?.apply {
                            g()
                        } ?: fragment.hideBottomLabel()
                        fragment.bottomLabelVisible = false
                    }
                    fragment.currentBottomLabel = null
                } else if (!fragment.bottomLabelVisible) {
                    // Reached when the hovered label equals the current one. If it is hidden, the
                    // pending mark is cleared and the label is shown and animated at once, without
                    // the delay.
                    fragment.bottomLabelPending = false
                    fragment.showBottomLabel()
                    fragment.animateBottomLabel()
                    fragment.bottomLabelVisible = true
                }
            }
            23 -> {
                // This is the only branch whose result escapes invoke. The button comes from
                // source and the string from extra.
                return (target as DialogEventListener).onButtonDialogEvent(extra as String, source as Button)
            }
            else -> {
                (extra as View).contentDescription = StringBuilder((target as String)
                        .replace("CBU", "C.B.U")
                        .replace("CVU", "C.V.U")).append(" ")
                    .append(source as String)
                    .toString()
            }
        }
        // Every mode except 23 returns Unit here.
        return Unit
    }

    /**
     * Takes the same four values in a different order and passes them on with their roles
     * unchanged.
     */
    constructor(mode: Int, extra: Any?, source: Any?, target: Function1<*, *>?) : this(mode, target, extra, source)

    /**
     * Fixes mode 20, with the banner stored as source.
     */
    constructor(banner: SimpleBanner?, target: Function1<*, *>?, extra: Function1<*, *>?) : this(20, target, extra, banner)

    /**
     * Fixes mode 5: extra is the action run first, source is the text-field state, and target
     * receives "".
     */
    constructor(extra: Function0<*>?, source: MutableState<*>?, target: Function1<*, *>?) : this(5, target, extra, source)

    /**
     * Has target first and mode last. It is also a plain reordering into the primary constructor.
     */
    constructor(target: Function1<*, *>?, source: Any?, extra: Function1<*, *>?, mode: Int) : this(mode, target, extra, source)
}
