/*
 * Packs many unrelated UI, tracking and navigation callbacks into one Function0. The integer case
 * picks the behaviour, and three untyped captured slots hold its inputs. A caller builds an
 * instance with the case number and the values in the order that case expects, then calls invoke.
 * The when block casts primary, secondary and tertiary back to their real types and runs the
 * chosen steps. The two secondary constructors fix the case to 5 or 6 and place their arguments in
 * the slots those cases read. Most branches return Unit, but cases 5, 8 and 10 return the value
 * their call produces.
 */
package com.quanerex.android.mp_search.search.sections.support.ui

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.mercadopago.android.moneyin.v2.commons.utils.openDeeplink
import com.google.android.gms.internal.mlkit_vision_common.N2
import com.mercadopago.android.moneyin.v2.commons.utils.startDeeplink
import com.quanerex.android.andes.components.snackbar.host.AndesSnackBarHostState
import com.quanerex.android.andesui.snackbar.AndesSnackbar
import com.quanerex.android.andesui.snackbar.duration.AndesSnackbarDuration
import com.quanerex.android.andesui.snackbar.type.AndesSnackbarType
import com.quanerex.android.ccapcommons.network.restclient.RestClientFactory
import com.quanerex.android.commons.data.dispatcher.EventBus
import com.quanerex.android.commons.utils.intent.SafeIntent
import com.quanerex.android.dami_ui_components.utils.TrackingUtils
import com.quanerex.android.mp_search.search.uistorage.support.data.Support
import com.quanerex.android.one_experience.commons.domain.entity.components.Button
import com.quanerex.android.personvalidation.camera.infrastructure.domain.help.PVHelpOption
import com.quanerex.android.remedies.activities.SwitchRunnable
import com.quanerex.android.remedy.dtos.ChallengeError
import com.quanerex.android.remedychallenge.core.track.Tracker
import com.quanerex.android.remedychallenge.di.modules.TrackingModule2
import com.quanerex.android.remote.configuration.initializer.tools.comparator.FlagComparator
import com.quanerex.android.in_app_report.configure.ConfigureEventListener
import com.quanerex.android.security.security_ui.securityblocker.SecurityBlockerActivity
import com.quanerex.android.singleplayer.billpayments.barcode.manualinput.BarcodeManualInputViewModel
import com.quanerex.android.singleplayer.billpayments.barcode.scanner.dto.BarcodeScannerScreen
import com.quanerex.android.singleplayer.billpayments.common.ui.DebouncedClickListener
import com.quanerex.android.singleplayer.billpayments.home.HomeViewModel
import com.quanerex.android.singleplayer.billpayments.requireddata.flow.FlowInitializer
import com.quanerex.android.transfers_components.clipboard_core.domain.models.ButtonItem
import com.quanerex.android.transfers_components.commons.utils.JsonUtils
import com.quanerex.android.transfers_components.ui.confirmAccount.domain.ConfirmAccountState
import com.quanerex.android.transferscheckout.checkout.presentation.CheckoutActivity
import com.quanerex.android.transferscheckout.commons.errorscreenhandler.ErrorViewBuilder
import com.quanerex.android.wallet.home.loading.MessageContingency
import com.quanerex.android.wallet.home.sections.activities.model.Tooltip
import com.quanerex.android.wallet.home.sections.activities.widgets.ShortListActivitiesView
import com.quanerex.android.wallet.home.ui.home.BaseFragment
import com.quanerex.android.wallet.home.ui.home.SnackbarDismissCallback
import com.mercadopago.android.digital_accounts_components.track_handler.model.Track
import com.mercadopago.android.moneyin.v2.calculator.mlc.CalculatorCallbackFunction
import com.mercadopago.android.moneyin.v2.commons.data.model.ActionBaseApiModel
import com.mercadopago.android.moneyin.v2.commons.presentation.model.ComplexButtonAttrs
import com.mercadopago.android.moneyin.v2.domi.presentation.capcheck.DomiCapCheckFragment
import com.mercadopago.android.moneyin.v2.domi.presentation.capcheck.DomiCapCheckUiEvent
import com.mercadopago.android.moneyin.v2.pse.searchbank.model.PseBank
import com.mercadopago.android.moneyin.v2.recurrence.accounts.debin.RecurrenceAccountsDebinFragment
import com.mercadopago.android.moneyin.v2.recurrence.calculator.debin.ErrorCallback2
import com.mercadopago.android.moneyin.v2.recurrence.calculator.debin.RecurrenceCalculatorDebinFragment
import com.mercadopago.android.moneyin.v2.recurrence.commons.ui_components.HeaderComponent
import com.mercadopago.android.moneyin.v2.recurrence.datepicker.debin.ui.FragmentErrorHandler
import com.mercadopago.android.moneyin.v2.recurrence.datepicker.debin.ui.RecurrenceDatePickerDebinFragment
import com.mercadopago.android.moneyin.v2.recurrence.frequencies.debin.RecurrenceFrequenciesDebinFragment
import com.mercadopago.android.moneyin.v2.recurrence.fullpicker.debin.ui.FullPickerDebinErrorCallback
import com.mercadopago.android.moneyin.v2.recurrence.fullpicker.debin.ui.RecurrenceFullPickerDebinFragment
import com.mercadopago.android.moneyin.v2.recurrence.hub.debin.RecurrenceHubDebinFragment
import com.mercadopago.android.moneyin.v2.recurrence.onboarding.debin.RecurrenceOnboardingDebinFragment
import com.mercadopago.android.moneyin.v2.recurrence.receipt.ReceiptErrorHandler
import com.mercadopago.android.moneyin.v2.recurrence.receipt.RecurrenceReceiptActivity
import com.mercadopago.android.moneyout.commons.extensions.toTrackFromResponse
import com.mercadopago.android.moneyout.commons.trackHandler.model.TrackResponse
import com.mercadopago.android.moneyout.features.accountManager.data.dto.AccountManagerResponse
import com.mercadopago.android.moneyout.features.dashboard.data.dtos.TopBar
import com.mercadopago.android.px.core.d
import okhttp3.logging.HttpLoggingInterceptor

/**
 * Shared callback that runs one of several actions, chosen by [caseId], on the captured values.
 */
class SwitchAction2(val caseId: Int, val primary: Any?, val secondary: Any?, val tertiary: Any?) : Function0<Any?> {

    /**
     * Maps to case 5, which reads the tracker from primary and the context from tertiary.
     */
    constructor(context: Context, tracker: Tracker, module: TrackingModule2) : this(5, tracker, module, context)

    // The second argument is not kept.
    constructor(comparator: FlagComparator, name: String, key: String, listener: ConfigureEventListener) :
        this(6, comparator, key, listener)

    /**
     * Casts each slot to the type the chosen branch needs, so a slot of the wrong class throws
     * ClassCastException at the cast. Generic parameters of function types are erased, so those
     * mismatches surface only when a wrong value is later used. The result is Unit unless the
     * branch returns its own value.
     */
    override fun invoke(): Any? {
        when (caseId) {
            // Acts only when the support entry has a link. The callback slot may be null, and then
            // nothing happens even with a link; with a null link, a present callback is never
            // called.
            0 -> {
                val support = primary as Support
                if (support.link != null) {
                    val function = secondary as Function3<String?, Context, Map<String, Any>?, Unit>?
                    function?.invoke(support.link, tertiary as Context, support.eventData)
                }
            }
            // Hands the button's action and the string from tertiary to the two-argument callback
            // in primary.
            1 -> {
                val receiver = secondary as Button
                val component3 = tertiary as String
                val function2 = primary as Function2<Any?, String, Unit>
                function2.invoke(receiver.action, component3)
            }
            2 -> {
                val sealedHelpOption = primary as PVHelpOption
                val onSelected = secondary as Function0<Unit>
                // The tutorial option only runs onSelected. The FAQ and contact options first pass
                // their deeplink and a fixed label to the tertiary callback, then run onSelected.
                when (sealedHelpOption) {
                    is PVHelpOption.PVHelpTutorial -> onSelected()
                    is PVHelpOption.PVHelpFaq -> {
                        (tertiary as Function2<String?, String, Unit>).invoke(sealedHelpOption.faqDeeplink, "PVHelpFaq")
                        onSelected()
                    }
                    is PVHelpOption.PVHelpContactCx -> {
                        (tertiary as Function2<String?, String, Unit>).invoke(sealedHelpOption.contactCxDeeplink, "PVHelpContactCx")
                        onSelected()
                    }
                }
            }
            // A close button takes priority: when present, it goes to the secondary callback and
            // tertiary is skipped. Without one, tertiary runs when isCongrats is false or null,
            // because the test is != true; for example, a null isCongrats still runs it.
            3 -> {
                val error = primary as ChallengeError
                val closeButton = error.closeButton
                if (closeButton != null) {
                    (secondary as Function1<com.quanerex.android.remedy.dtos.Action, Unit>).invoke(closeButton)
                } else if (error.isCongrats != true) {
                    (tertiary as Function0<Unit>).invoke()
                }
            }
            // The action callback may be null and is then skipped. The host's current snackbar, if
            // one exists, is dismissed in both cases.
            4 -> {
                val function1 = primary as Function1<com.quanerex.android.remedy.dtos.Action, Unit>?
                function1?.invoke(secondary as com.quanerex.android.remedy.dtos.Action)
                (tertiary as AndesSnackBarHostState).currentSnackBar?.dismiss()
            }
            // Builds a REST client from the context and tracker, passing 15 as given. It adds an
            // OkHttp logging interceptor whose level is NONE, so nothing is logged. The built
            // client is returned to the caller.
            5 -> {
                val context = tertiary as Context
                val tracker = primary as Tracker
                return RestClientFactory.buildClient(context, tracker, 15).addInterceptor(HttpLoggingInterceptor().apply {
                    level = HttpLoggingInterceptor.Level.NONE
                })
            }
            // Removes the listener registered under the key given to the second constructor; the
            // comparator in primary is not read here.
            6 -> {
                val listener = tertiary as ConfigureEventListener
                EventBus.unregister(secondary as String, listener)
            }
            // Hides the FrameLayout and shows the ConstraintLayout; 8 and 0 are the Android values
            // of View.GONE and View.VISIBLE. It then clears the blocker state on the navigator's
            // activity and refreshes the screen-lock preferences against that same activity.
            7 -> {
                val activity = primary as SecurityBlockerActivity
                (secondary as FrameLayout).visibility = 8
                (tertiary as ConstraintLayout).visibility = 0
                val flow = activity.navigator
                val blockerActivity = flow.activity
                blockerActivity.handleBlockerState(false)
                flow.screenLockPreferences.refresh(blockerActivity)
            }
            // Passes the barcode text, the view model and an optional Long to the static helper
            // and returns its result instead of Unit.
            8 -> {
                val expirationDate = BarcodeManualInputViewModel.sendBarcodeStatic(
                    primary as String,
                    secondary as BarcodeManualInputViewModel,
                    tertiary as Long?
                )
                return expirationDate
            }
            // The callback with the scanner screen runs inside runThrottled, so the ClickThrottle
            // decides whether a given click gets through.
            9 -> {
                val function = secondary as Function1<BarcodeScannerScreen, Unit>
                val component2 = tertiary as BarcodeScannerScreen
                val component1 = primary as DebouncedClickListener.ClickThrottle
                component1.runThrottled {
                    function.invoke(component2)
                }
            }
            // Returns whatever postUtilityAction produces for the initializer, the string list and
            // the view model.
            10 -> {
                val viewModel = tertiary as HomeViewModel
                return HomeViewModel.postUtilityAction(primary as FlowInitializer, secondary as List<String>, viewModel)
            }
            // Only the first action of the button is used. A null button, a null action list or an
            // empty list does nothing.
            11 -> {
                val buttonItem = primary as ButtonItem?
                buttonItem?.actions?.firstOrNull()?.let { action ->
                    action.track?.let { event ->
                        event.path?.let {
                            // The view is tracked, with its extra data, only when the action has a
                            // track with a path, and before any navigation.
                            JsonUtils.trackView(it, event.extraData)
                        }
                    }
                    // also returns the non-null deeplink, so the elvis fallback in tertiary runs
                    // only when the deeplink is null. Otherwise the secondary callback receives
                    // the link.
                    action.deeplink?.also {
                        (secondary as Function1<String, Unit>).invoke(it)
                    } ?: (tertiary as Function0<Unit>).invoke()
                }
            }
            // Runs the primary callback first, then reports the back track if the state has one.
            // The tracking callback in tertiary may be null and is then skipped.
            12 -> {
                (primary as Function0<Unit>).invoke()
                val confirmAccountState = secondary as ConfirmAccountState
                confirmAccountState.back?.track?.let {
                    (tertiary as Function1<com.quanerex.android.transfers_components.core.track.Track, Unit>?)?.invoke(it)
                }
            }
            // Calls b on the object in primary with 9 and the activity, then removes the progress
            // bar. A new screen is opened only when tertiary holds a deeplink string.
            13 -> {
                val checkout = primary as d
                val activity = secondary as CheckoutActivity
                checkout.b(9, activity)
                activity.removeProgressBar()
                (tertiary as String?)?.let {
                    val intent = SafeIntent(activity, Uri.parse(it))
                    // The view model handles the intent's query parameters before startActivity is
                    // called.
                    activity.checkoutViewModel.handleModalDeeplinkQueryParams(intent.data)
                    activity.startActivity(intent)
                }
            }
            // Runs the primary callback, then passes the container and the error image from the
            // builder's data to N2.h.
            14 -> {
                (primary as Function0<Unit>).invoke()
                val errorImage = (tertiary as ErrorViewBuilder).errorData().errorImage
                N2.h(secondary as ViewGroup, errorImage)
            }
            // Posts a SwitchRunnable built from the list view, the tooltip and 18 to the image
            // view. Posting queues it on the view's message queue, so it runs later, not inside
            // this call.
            15 -> {
                val view = secondary as ShortListActivitiesView
                val tooltip = tertiary as Tooltip
                (primary as ImageView).post(SwitchRunnable(view, tooltip, 18))
            }
            // Returns early while the fragment's stored snackbar is showing, so a second message
            // does not replace it.
            16 -> {
                val fragment = primary as BaseFragment
                if (fragment.snackbar?.isShown == true) return Unit
                val contingency = tertiary as MessageContingency
                // Falls back to the type string neutral and an empty text when the contingency
                // leaves those fields null.
                val snackbar = AndesSnackbar(
                    fragment.requireContext(),
                    secondary as CoordinatorLayout,
                    AndesSnackbarType.fromString(contingency.type ?: "neutral"),
                    contingency.text ?: "",
                    AndesSnackbarDuration.SHORT
                )
                // The fragment is stored as the new snackbar's owner through the dismiss callback.
                // The snackbar is kept on the fragment, and the shown check above reads that field
                // on later calls.
                snackbar.setCallback(SnackbarDismissCallback(fragment))
                snackbar.show()
                fragment.snackbar = snackbar
            }
            // Emits the press event only when the attributes carry a type. The event holds the
            // fragment's SMS flag, that type, the path and the string map from tertiary.
            17 -> {
                val attrs = primary as ComplexButtonAttrs
                attrs.type?.also {
                    val fragment = secondary as DomiCapCheckFragment
                    fragment.emitUiEvent(
                        DomiCapCheckUiEvent.PressButtonUiEvent(fragment.hadSms, it, attrs.path, tertiary as Map<String, String>)
                    )
                }
            }
            // Tracks the chosen bank by name, opens its deeplink from the activity and then
            // finishes that activity, in that order.
            18 -> {
                val bank = secondary as PseBank
                (primary as TrackingUtils).sendTrackEvent("/money_in/pse/bank_search/select", hashMapOf("bank_name" to bank.name))
                val activity = tertiary as Activity
                startDeeplink(activity, bank.deeplink)
                activity.finish()
            }
            // Sends the header track only when one is given, then presses back on the fragment's
            // activity. If the fragment has no activity, the back press is skipped.
            19 -> {
                val trackView = primary as com.quanerex.android.dami_ui_components.utils.Track?
                if (trackView != null) {
                    (tertiary as HeaderComponent).analytics.sendTrackEvent(trackView.trackPath, trackView.extraData)
                }
                (secondary as RecurrenceAccountsDebinFragment).activity?.onBackPressed()
            }
            // Cases 20 to 26 share one shape: send a track event through the header's analytics
            // with the flow id, then open a help deeplink or go back. Here the header's own
            // context opens the link, so no attachment check is made. ErrorCallback2 receives the
            // same uri.
            20 -> {
                val component = primary as HeaderComponent
                val fragment = secondary as RecurrenceCalculatorDebinFragment
                component.analytics.sendTrackEvent(
                    "/money_in/recurrent/calculator/help",
                    hashMapOf("flow_id" to fragment.viewModel.flowId)
                )
                val uri = tertiary as String
                openDeeplink(component.context, uri, null, ErrorCallback2(fragment, uri, 1))
            }
            // Opens the help link only while the fragment has an activity. The error handler
            // receives the fragment and the same link string.
            21 -> {
                val component1 = primary as HeaderComponent
                val fragment = secondary as RecurrenceDatePickerDebinFragment
                component1.analytics.sendTrackEvent(
                    "/money_in/recurrent/picker/help",
                    hashMapOf("flow_id" to fragment.viewModel.flowId)
                )
                fragment.activity?.let {
                    val component3 = tertiary as String
                    openDeeplink(it, component3, null, FragmentErrorHandler(fragment, component3, 0))
                }
            }
            // The flow id comes straight from secondary. requireActivity throws if the fragment is
            // detached, unlike the nullable activity used by the help cases.
            22 -> {
                val header = primary as HeaderComponent
                val flowId = secondary as String
                header.analytics.sendTrackEvent("/money_in/recurrent/frequencies/back", hashMapOf("flow_id" to flowId))
                (tertiary as RecurrenceFrequenciesDebinFragment).requireActivity().onBackPressed()
            }
            // Sends the help track even when the fragment is detached, but opens the deeplink only
            // while an activity exists.
            23 -> {
                val header = primary as HeaderComponent
                val fragment = secondary as RecurrenceFullPickerDebinFragment
                header.analytics.sendTrackEvent(
                    "/money_in/recurrent/full_picker/help",
                    hashMapOf("flow_id" to fragment.viewModel.flowId)
                )
                fragment.activity?.let {
                    val callback = FullPickerDebinErrorCallback(fragment, 1)
                    openDeeplink(it, tertiary as String, null, callback)
                }
            }
            // Both the deeplink and the error callback come from the API model in tertiary, so the
            // callback sees the same model that was opened.
            24 -> {
                val header = primary as HeaderComponent
                val fragment = secondary as RecurrenceHubDebinFragment
                header.analytics.sendTrackEvent(
                    "/money_in/recurrent/recurrencies_hub/help",
                    hashMapOf("flow_id" to fragment.viewModel.flowId)
                )
                fragment.activity?.let {
                    val model = tertiary as ActionBaseApiModel
                    openDeeplink(it, model.deeplink, null, CalculatorCallbackFunction(fragment, model, 17))
                }
            }
            // Same steps as case 22, with the slots swapped: the header is in primary and the
            // fragment is in tertiary.
            25 -> {
                val component3 = secondary as String
                val component2 = primary as HeaderComponent
                component2.analytics.sendTrackEvent("/money_in/recurrent/onboarding/back", hashMapOf("flow_id" to component3))
                (tertiary as RecurrenceOnboardingDebinFragment).requireActivity().onBackPressed()
            }
            // The receipt activity serves as both the flow-id source and the context for the
            // deeplink.
            26 -> {
                val transactionReceiptComponent = primary as HeaderComponent
                val activity = secondary as RecurrenceReceiptActivity
                transactionReceiptComponent.analytics.sendTrackEvent(
                    "/money_in/recurrent/recurrence_detail/help",
                    hashMapOf("flow_id" to activity.viewModel.flowId)
                )
                val callback = ReceiptErrorHandler(activity, 0)
                openDeeplink(activity, tertiary as String, null, callback)
            }
            // Forwards the share data to primary, then the share track to tertiary. Either value
            // may be null and is passed on unchanged.
            27 -> {
                val account = secondary as AccountManagerResponse.Account
                val data = account.actions.share.data
                (primary as Function1<String?, Unit>).invoke(data)
                val track = account.actions.share.track
                (tertiary as Function1<TrackResponse?, Unit>).invoke(track)
            }
            // Reports the delete track first, then runs the tertiary callback.
            28 -> {
                val track = (secondary as AccountManagerResponse.Account).actions.delete.track
                (primary as Function1<TrackResponse?, Unit>).invoke(track)
                (tertiary as Function0<Unit>).invoke()
            }
            else -> {
                val action = primary as TopBar.Action
                val deeplink = action.deeplink
                if (deeplink != null) {
                    val context = tertiary as Context
                    context.startActivity(SafeIntent(context, Uri.parse(deeplink)))
                }
                val track: Track? = action.track?.toTrackFromResponse()
                (secondary as Function1<Track?, Unit>).invoke(track)
            }
        }
        // Every branch that did not return its own value, and case 16 on the path where its
        // snackbar is shown, yields Unit.
        return Unit
    }
}
