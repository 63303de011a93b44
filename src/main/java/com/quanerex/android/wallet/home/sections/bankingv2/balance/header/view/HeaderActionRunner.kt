/*
 * Chooses one of fifteen actions by an integer code and runs it when the object is invoked as a
 * plain () -> Unit. Codes 0 to 13 have their own branches, and any other code falls back to adding
 * a menu item. Each branch casts the untyped constructor values to the types it expects, then
 * tracks, navigates, deletes, clears a field, launches an intent or retries. The five constructor
 * values never change, and no other state carries over between calls. A creator must pair each
 * code with arguments in the order its branch reads them, because a mismatch fails only at
 * invocation, with a ClassCastException.
 */
package com.quanerex.android.wallet.home.sections.bankingv2.balance.header.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.Menu
import android.view.ViewGroup
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import com.mercadopago.android.moneyin.v2.commons.utils.openDeeplink
import com.google.android.gms.internal.mlkit_vision_common.R4
import com.google.android.gms.internal.mlkit_vision_common.b3
import com.quanerex.android.commons.utils.intent.SafeIntent
import com.quanerex.android.da_management.commons.ui.activities.ActivityMenuItemListener
import com.quanerex.android.dami_ui_components.utils.TrackingUtils
import com.quanerex.android.user_blocker.activities.ActionDispatcher
import com.quanerex.android.wallet.home.api.common.pill.view.HomePillView
import com.quanerex.android.wallet.home.sections.bankingv2.balance.FinishAnimationAction
import com.mercadopago.android.digital_accounts_components.track_handler.TrackListener
import com.mercadopago.android.digital_accounts_components.track_handler.model.Track
import com.mercadopago.android.moneyin.v2.calculator.mlc.CalculatorCallbackFunction
import com.mercadopago.android.moneyin.v2.commons.data.model.ActionBaseApiModel
import com.mercadopago.android.moneyin.v2.pse.hub.adapter.BankViewHolder
import com.mercadopago.android.moneyin.v2.pse.hub.model.PseHubBank
import com.mercadopago.android.moneyin.v2.recurrence.accounts.debin.RecurrenceAccountsDebinFragment
import com.mercadopago.android.moneyin.v2.recurrence.commons.ui_components.HeaderComponent
import com.mercadopago.android.moneyin.v2.recurrence.frequencies.debin.RecurrenceFrequenciesDebinFragment
import com.mercadopago.android.moneyout.commons.extensions.toTrackFromResponse
import com.mercadopago.android.moneyout.commons.extensions.toTrackWithExtras
import com.mercadopago.android.moneyout.commons.tracking.TrackBuilders
import com.mercadopago.android.moneyout.commons.utils.errorScreenHandler.ErrorViewBuilder
import com.mercadopago.android.moneyout.databinding.ScheduledRycMlbBinding
import com.mercadopago.android.moneyout.features.accountManager.domain.models.DeleteDialogData
import com.mercadopago.android.moneyout.features.profile.domain.models.DeletionAction
import com.mercadopago.android.moneyout.features.unifiedhub.confirm.data.entities.TransferCheckoutReviewAndConfirmResponse
import com.mercadopago.android.moneyout.features.unifiedhub.confirm.presentation.ReviewAndConfirmViewModel
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.dtos.Header
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.dtos.MessageBanner
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.dtos.ProfileItem
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.screens.search.SearchState
import com.mercadopago.android.multiplayer.commons.core.ui.base.BaseBindingActivity
import com.mercadopago.android.multiplayer.commons.tracking.TrackingSender
import com.mercadopago.android.prepaid.common.util.ContentImageLoader
import com.mercadopago.android.prepaid.common.util.MenuItemFactory
import com.mercadopago.android.prepaid.mvvm.genericlistview.MenuButton

import kotlin.NoWhenBranchMatchedException

/**
 * Runs one of several captured callbacks; [type] picks the callback and the four
 * values are its captured arguments.
 */
public class HeaderActionRunner(
    val type: Int,
    val context: Any?,
    val contextA: Any?,
    val contextB: Any?,
    val contextC: Any?
) : () -> Unit {

    /**
     * The code is read fresh on every call. A code outside 0..13, including a negative one, does
     * not fail at once: it reaches the menu-item fallback and usually fails on that branch's first
     * cast.
     */
    public override operator fun invoke(): Unit {
        when (type) {

            // Code 0 attaches the pill (contextA) to the header view's pill container. Before
            // that, contextB and contextC are wrapped in action objects with fixed codes 1 and 7.
            0 -> {

                val layout = (context as HeaderBalanceView).pillContainer
                val firstAction = HeaderBalanceAction(contextB as FinishAnimationAction, 1)
                val secondAction = ActionDispatcher(contextC as FinishAnimationAction, 7)

                HomePillView.attach(
                    contextA as HomePillView,
                    layout,
                    firstAction,
                    secondAction
                )

            }

            // Code 1 tracks the bank selection with the bank name. It then hands the context and
            // deeplink to b3.b and finishes the screen afterwards.
            1 -> {

                val bankViewHolderCompanion = BankViewHolder.Companion
                val bank = contextA as PseHubBank
                val data = hashMapOf(
                    "bank_name" to bank.name.toString()
                )
                (context as TrackingUtils).track("/money_in/pse/hub/bank_select", data)
                val deeplink = contextC as String
                val pseContext = contextB as Context
                b3.b(pseContext, deeplink)
                // This is a safe cast. With a context that is not an Activity, the deeplink is
                // still handed off, but nothing is finished.
                val pseActivity = pseContext as? Activity
                if (pseActivity != null) {
                    pseActivity.finish()
                }

            }

            // Code 2 optionally tracks the component, then opens its deeplink from the accounts
            // fragment's host activity, using callback code 7.
            2 -> {

                val component = context as ActionBaseApiModel
                val trackModel = component.track
                val recurrenceAccountsDebinFragment = contextA as RecurrenceAccountsDebinFragment

                // When the component has no track, only the analytics call is skipped. Navigation
                // below still runs.
                if (trackModel != null) {
                    val analytics = contextC as HeaderComponent
                    analytics.analytics.track(
                        trackModel.trackPath,
                        trackModel.extraData
                    )
                }
                // The fragment's activity is null once the fragment is detached. In that case no
                // deeplink is opened and the branch ends quietly.
                val activity = recurrenceAccountsDebinFragment.activity
                if (activity != null) {
                    val trackModelScreenName = contextB as String
                    // contextB serves twice: as the deeplink handed to openDeeplink and as an
                    // argument of the callback built for the fragment.
                    openDeeplink(
                        activity,
                        trackModelScreenName,
                        null,
                        CalculatorCallbackFunction(recurrenceAccountsDebinFragment, trackModelScreenName, 7)
                    )
                }

            }
            // Code 3 mirrors code 2 for the frequencies fragment, with two differences. Tracking
            // is unconditional, with a fixed help path and a flow_id from contextA that may be
            // null. The callback is built with code 13.
            3 -> {
                val analytics = context as HeaderComponent
                analytics.analytics.track(
                    "/money_in/recurrent/frequencies/help",
                    hashMapOf(
                        "flow_id" to contextA as String?
                    )
                )
                val recurrenceFrequenciesDebinFragment = contextB as RecurrenceFrequenciesDebinFragment
                val activity = recurrenceFrequenciesDebinFragment.activity
                if (activity != null) {
                    val screenName = contextC as String
                    openDeeplink(
                        activity,
                        screenName,
                        null,
                        CalculatorCallbackFunction(recurrenceFrequenciesDebinFragment, screenName, 13)
                    )
                }
            }
            // Code 4 runs an optional callback first; a null one is skipped. It then builds a
            // track from the error code and the view group's string form, and hands it to the
            // listener after the callback has returned.
            4 -> {
                (context as (() -> Unit)?)?.invoke()
                val c = (contextA as ErrorViewBuilder).errorInfo.errorCode
                val b = (contextB as ViewGroup).toString()
                val track = R4.f(c, b)
                (contextC as TrackListener).onTrack(track)
            }

            // Code 5 lets the dialog data's subtype pick the confirmation callback. Profile
            // deletion passes only the profile id from contextB. Account deletion passes the
            // profile id plus the account id.
            5 -> {

                val profileType = context as DeleteDialogData
                val profileId = contextB as String

                if (profileType is DeleteDialogData.DeleteProfile) {

                    val onProfileConfirmed = contextA as (String) -> Unit

                    onProfileConfirmed(profileId)


                } else if (profileType is DeleteDialogData.DeleteAccount) {
                    // A null account id is sent as an empty string, so the two-argument callback
                    // always gets a non-null second value.
                    val accountId = profileType.accountId
                    val onAccountConfirmed = contextC as (String, String) -> Unit

                    onAccountConfirmed.invoke(profileId, accountId.orEmpty())

                } else {
                    // Any other DeleteDialogData subtype throws, so a new subtype needs its own
                    // branch here.
                    throw NoWhenBranchMatchedException()
                }


            }
            // Code 6 splits the same way as code 5, but both ids come from the DeletionAction
            // itself and the callbacks sit in contextA and contextB.
            6 -> {
                val deletionAction = context as DeletionAction
                val onDeleteAccount = contextA as (String, String) -> Unit
                val onDeleteProfile = contextB as (String) -> Unit


                when (deletionAction) {
                    is DeletionAction.DeleteAccount -> {
                        onDeleteAccount(deletionAction.profileId, deletionAction.accountId)
                    }

                    is DeletionAction.DeleteProfile -> {
                        onDeleteProfile(deletionAction.profileId)

                    }

                    else -> throw NoWhenBranchMatchedException()
                }

                // restartScreen runs only after a deletion callback has returned. An unknown
                // action type throws before reaching it.
                val restartScreen = contextC as () -> Unit
                restartScreen()
            }

            // Code 7 selects a payment method on the review screen. If the integration is invalid,
            // it only re-initialises payment methods and never shows the loader.
            7 -> {
                val methodInfo = context as TransferCheckoutReviewAndConfirmResponse.PaymentMethod
                val binding = contextA as ScheduledRycMlbBinding
                val viewModel = contextB as ReviewAndConfirmViewModel
                val showLoader = contextC as (Boolean) -> Unit

                if (!viewModel.isTransferCheckoutIntegrationValid()) {
                    viewModel.initializePaymentMethods()
                } else {
                    // The loader is shown before either path below, so it is already visible while
                    // the bottom sheet opens or the action changes.
                    showLoader(true)

                    // With alternative payment data present, the bottom sheet opens only for a
                    // method that has a form sheet. Without that data, the method's action
                    // deeplink, if any, is sent to the view model together with the action's
                    // message callback.
                    if (viewModel.getAlternativePaymentMethodData() != null) {
                        if (methodInfo.formSheet != null){
                            with(binding) {
                                includeContainer.paymentMethodSelector.showBottomSheet(
                                    viewModel,
                                    methodInfo,
                                    rycBottomSheet
                                )
                            }
                        }
                    } else {
                        methodInfo.action?.deeplink?.let {
                            viewModel.changeAlternativePaymentMethodAction(
                                it,
                                methodInfo.action!!.messageCallback
                            )
                        }
                    }
                }
            }

            // Code 8 clears a text field. It runs contextA, resets the text to empty with the
            // cursor at 0, then reports "" to the optional listener.
            8 -> {
                val function = contextA as () -> Unit
                val state = contextB as MutableState<TextFieldValue>
                val onValueChanged = contextC as ((String) -> Unit)?
                runCatching {
                    function()
                    state.value = TextFieldValue("", TextRange(0))

                    onValueChanged?.invoke("")
                }
            }

            // Code 9 dismisses, then runs the second callback. After both, it forwards the banner
            // action's track.
            9 -> {
                val onDismiss = context as () -> Unit
                onDismiss()
                (contextA as () -> Unit).invoke()

                val track = (contextB as MessageBanner.Action).track
                val trackingFunction =
                    contextC as (Track) -> Unit

                // Nothing is sent when the action has no track or when the conversion yields null.
                track?.toTrackFromResponse()?.let {
                    trackingFunction.invoke(it)
                }

            }

            // Code 10 checks the options first. If they carry a profile deeplink, only contextC is
            // called, with that deeplink and the item id. Otherwise the options are rebuilt and
            // passed to contextA.
            10 -> {

                val options = context as ProfileItem.Options
                val item = contextB as ProfileItem


                options.profileDeeplink?.let { deeplink ->
                    val id = item.id
                    (contextC as (String, String) -> Unit).invoke(deeplink, id)

                } ?: run {

                    // The copy leaves the original options unchanged. A null actions list stays
                    // null, and actions without deeplink data are kept as they are. The favourite
                    // flag passed below turns a null isFavorite into false.
                    val newOptions = options.copy(
                        actions = options.actions?.map { action ->
                            action.deeplinkData?.let { data ->
                                val newName =
                                    if (
                                        item.nickname.isNullOrEmpty()
                                    )
                                        // With no nickname, the text stays data.text. With a
                                        // nickname, editText is preferred, falling back to
                                        // data.text when it is null. For example, nickname "Mom",
                                        // text "Add name" and editText "Edit name" give "Edit
                                        // name".
                                        data.text else data.editText ?: data.text
                                action.copy(
                                    deeplinkData = data.copy(
                                        text = newName
                                    )
                                )
                            } ?: action
                        }
                    )


                    (contextA as (String, ProfileItem.Options, Boolean) -> Unit).invoke(
                        item.id,
                        newOptions,
                        item.isFavorite == true
                    )
                    options.track
                }
            }

            // Code 11 acts only when the search header has an OCR entry; without one, the branch
            // does nothing and sends no track.
            11 -> {

                val search = context as Header.Search
                val ocr: Header.OCR? = search.ocr

                if (ocr != null) {
                    val newContext = contextA as Context
                    val filter = hashMapOf(
                        "textfield_focus" to "false"
                    )

                    // The OCR deeplink is parsed into a Uri only when present; otherwise null is
                    // passed. The permission and FAQ deeplinks ride along as extras.
                    val ocrLaunchIntent = SafeIntent(
                        newContext,
                        ocr.deeplink?.let { Uri.parse(it) }
                    ).apply {
                        putExtra("permission_deeplink", ocr.permissionDeeplink)
                        putExtra("faqs_deeplink", ocr.faqDeeplink)
                    }

                    val unifiedInputDeeplink =
                        contextB as ManagedActivityResultLauncher<Intent, *>
                    // The intent is launched through the result launcher with no options. Only
                    // then is the scanner event sent, with textfield_focus "false".
                    unifiedInputDeeplink.launch(
                        ocrLaunchIntent,
                        null
                    )
                    val trackUnifiedInputRequestCamera = TrackBuilders.createEventTrack(
                        "/money_out/transfers/unified_input/home/scanner_clicked",
                        filter
                    )
                    (contextC as (Track) -> Unit).invoke(trackUnifiedInputRequestCamera)

                }
            }
            // Code 12 is a variant of code 11 that reads the OCR entry from SearchState. It adds
            // no extras and sends textfield_focus "true".
            12 -> {

                    val state = context as SearchState
                    val ocr: Header.OCR? = state.ocr
                    val onTrackRequested =
                        contextC as (Track) -> Unit

                    if (ocr != null) {
                        val newContext = contextA as Context

                        val ocrLaunchIntent = SafeIntent(
                            newContext,
                            ocr.deeplink?.let { Uri.parse(it) }
                        )

                        val unifiedInputDeeplink =
                            contextB as ManagedActivityResultLauncher<Intent, *>
                        unifiedInputDeeplink.launch(
                            ocrLaunchIntent,
                            null
                        )
                        val trackUnifiedInputRequestCamera = TrackBuilders.createEventTrack(
                            "/money_out/transfers/unified_input/home/scanner_clicked", hashMapOf(
                                "textfield_focus" to "true"
                            ))
                        onTrackRequested.invoke(trackUnifiedInputRequestCamera)
                    }


                    // This runs whether or not the scanner block ran. A state whose OCR entry has
                    // a track therefore sends two events: the scanner event first, then the
                    // entry's own track with textfield_focus added.
                    val track = state.ocr?.track
                    if (track != null) {
                        onTrackRequested.invoke(
                            track.toTrackWithExtras(
                                extras = mapOf(
                                    "textfield_focus" to "true"
                                )
                            )
                        )
                    }

            }

            // Code 13 retries. It hides the error state and clears the flagged container,
            // optionally sends a track built from contextB and contextC, then shows loading and
            // calls onRetry, in that order.
            13 -> {
                val activity = context as BaseBindingActivity

                activity.isErrorVisible = false
                activity.requireBinding().flagged.removeAllViews()
                // The sender may be null. Then only the tracking is skipped, and the reset and
                // retry still run.
                val trackingSender = contextA as TrackingSender?
                trackingSender?.sendTrack(contextB as String, contextC as String)
                activity.showLoading()
                activity.onRetry()
            }

            else -> {
                // The fallback branch handles every code not matched above. It adds the MenuButton
                // to the Menu using the given context, a null fourth argument and the listener
                // from contextC.
                val contentImageLoader = ContentImageLoader
                MenuItemFactory.addMenuItem(
                    (context as MenuButton),
                    (contextA as Menu),
                    (contextB as Context),
                    null,
                    (contextC as ActivityMenuItemListener)
                )
            }
        }
    }


}
