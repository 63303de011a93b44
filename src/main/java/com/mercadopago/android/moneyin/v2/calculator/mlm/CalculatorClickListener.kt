/*
 * Routes a click to one of many screen-specific handlers, chosen by the integer action fixed at
 * construction, so one OnClickListener type serves the calculator, debin, domi, hub, PSE and
 * recurrence screens. The untyped host and payload are cast inside each branch to the types that
 * branch expects, so whoever creates the listener must pair each action code with matching
 * objects, or the click ends in a ClassCastException. Most branches follow the same path: they may
 * send a tracking event, then either open a deeplink through the shared helpers or emit a UI event
 * to a fragment, passing an error handler built for that screen. No field changes after
 * construction, and any code not matched by 0 through 28 falls into the recurrence hub empty-state
 * branch.
 */
package com.mercadopago.android.moneyin.v2.calculator.mlm

import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.gms.internal.mlkit_vision_common.I4
import com.mercadopago.android.moneyin.v2.commons.utils.openDeeplinkForResult
import com.mercadopago.android.moneyin.v2.commons.utils.openDeeplink
import com.google.android.gms.internal.mlkit_vision_common.b3
import com.mercadopago.android.moneyin.v2.commons.utils.startDeeplink
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.modal.common.AndesModalContent
import com.quanerex.android.cards.screens.clean.presentation.feedback.FeedbackModalButtonGroupCreator
import com.quanerex.android.dami_ui_components.utils.TrackingUtils
import com.quanerex.android.smarttokenization.mobileactions.di.ValidationCallbackDispatcher
import com.mercadopago.android.digital_accounts_components.dialog.fuji_modals.presentation.activities.BindingInitializer
import com.mercadopago.android.isp.point.commons.domain.usecase.initializer.InitializerCallback
import com.mercadopago.android.isp.point.commons.presentation.features.pos.activity.ActionHandler2
import com.mercadopago.android.moneyin.v2.commons.data.exception.ApiErrorNumber
import com.mercadopago.android.moneyin.v2.commons.presentation.model.ButtonAttrs
import com.mercadopago.android.moneyin.v2.commons.presentation.model.ComplexButtonAttrs
import com.mercadopago.android.moneyin.v2.commons.presentation.model.DeeplinkAttrs
import com.mercadopago.android.moneyin.v2.commons.presentation.model.FloatingButtonAttrs
import com.mercadopago.android.moneyin.v2.commons.ui.MoneyInV2RyCComponent
import com.mercadopago.android.moneyin.v2.debin.calculator.DebinV2CalculatorActivity
import com.mercadopago.android.moneyin.v2.debin.calculator.DebinV2CalculatorErrorHandler
import com.mercadopago.android.moneyin.v2.debin.calculator.viewmodel.DebinV2CalculatorViewModel
import com.mercadopago.android.moneyin.v2.debin.dashboard.data.WidgetModel
import com.mercadopago.android.moneyin.v2.debin.dashboard.presentation.widget.DebinDashboardWidgetView
import com.mercadopago.android.moneyin.v2.debin.feedback.commons.Actions
import com.mercadopago.android.moneyin.v2.debin.feedback.commons.ButtonsItem
import com.mercadopago.android.moneyin.v2.debin.feedback.commons.FeedbackScreenBuilder
import com.mercadopago.android.moneyin.v2.debin.hub.DebinV2EditAccountActivity
import com.mercadopago.android.moneyin.v2.debin.searchaccount.DebinV2SearchAccountActivity
import com.mercadopago.android.moneyin.v2.debin.searchaccount.DebinV2SearchAccountViewModel
import com.mercadopago.android.moneyin.v2.domi.presentation.accountsv2.DomiAccountsV2Fragment
import com.mercadopago.android.moneyin.v2.domi.presentation.accountsv2.DomiAccountsV2UiEvent
import com.mercadopago.android.moneyin.v2.domi.presentation.calculator.CalculatorUiEvent
import com.mercadopago.android.moneyin.v2.domi.presentation.calculator.DomiCalculatorFragment
import com.mercadopago.android.moneyin.v2.domi.presentation.detail.DetailUiEvent
import com.mercadopago.android.moneyin.v2.domi.presentation.detail.DomiDetailFragment
import com.mercadopago.android.moneyin.v2.domi.presentation.hub.DomiHubFragment
import com.mercadopago.android.moneyin.v2.domi.presentation.hub.DomiHubUiEvent
import com.mercadopago.android.moneyin.v2.domi.presentation.hub.model.ScheduleAttrs
import com.mercadopago.android.moneyin.v2.domi.presentation.monthly.DomiMonthlyFragment
import com.mercadopago.android.moneyin.v2.domi.presentation.monthly.DomiMonthlyUiEvent
import com.mercadopago.android.moneyin.v2.domi.presentation.unique.DomiUniqueEvent
import com.mercadopago.android.moneyin.v2.domi.presentation.unique.DomiUniqueFragment
import com.mercadopago.android.moneyin.v2.hub.HubActivity
import com.mercadopago.android.moneyin.v2.hub.HubErrorHandler
import com.mercadopago.android.moneyin.v2.hub.model.Banner
import com.mercadopago.android.moneyin.v2.hub.model.HubFooter
import com.mercadopago.android.moneyin.v2.hub.model.Payment
import com.mercadopago.android.moneyin.v2.hub.model.Widget
import com.mercadopago.android.moneyin.v2.hub.utils.customcomponents.PaymentItemView
import com.mercadopago.android.moneyin.v2.hub.utils.customcomponents.widgets.PixErrorCallback
import com.mercadopago.android.moneyin.v2.hub.utils.customcomponents.widgets.PixWidgetView
import com.mercadopago.android.moneyin.v2.pse.onboarding.PseOnboardingActivity
import com.mercadopago.android.moneyin.v2.pse.reviewandconfirm.PseReviewAndConfirmActivity
import com.mercadopago.android.moneyin.v2.recurrence.calculator.debin.RecurrenceCalculatorDebinFragment
import com.mercadopago.android.moneyin.v2.recurrence.calculator.debin.model.RecurrenceCalculatorDebinModel
import com.mercadopago.android.moneyin.v2.recurrence.commons.RecurrencePreferences
import com.mercadopago.android.moneyin.v2.recurrence.datepicker.debin.model.DatePickerButtons
import com.mercadopago.android.moneyin.v2.recurrence.datepicker.debin.ui.FragmentErrorHandler
import com.mercadopago.android.moneyin.v2.recurrence.datepicker.debin.ui.RecurrenceDatePickerDebinFragment
import com.mercadopago.android.moneyin.v2.recurrence.fullpicker.debin.ui.FullPickerDebinErrorCallback
import com.mercadopago.android.moneyin.v2.recurrence.fullpicker.debin.ui.RecurrenceFullPickerDebinFragment
import com.mercadopago.android.moneyin.v2.recurrence.hub.debin.RecurrenceHubDebinFragment
import com.mercadopago.android.moneyin.v2.recurrence.hub.debin.model.RecurrenceHubDebinModel
import java.net.UnknownHostException

/**
 * Click listener shared by several money-in screens; [action] selects which
 * screen's behaviour runs and [host] / [payload] carry that screen's objects.
 */
class CalculatorClickListener : View.OnClickListener {
    /**
     * Selects the branch in onClick. The else branch catches every value outside 0 to 28, so an
     * unexpected code is handled as the recurrence hub empty-state action.
     */
    val action: Int
    /**
     * The object the branch acts on or reads from: a screen (fragment, activity or view) or a
     * button or model attribute object. Its concrete type depends entirely on action.
     */
    val host: Any?
    val payload: Any?

    constructor(host: Any?, payload: Any?, action: Int) {
        // No type checks happen here, so a mismatched host or payload only fails when the view is
        // clicked.
        this.action = action
        this.host = host
        this.payload = payload
    }

    /**
     * Stores the fragment as payload, so branches that cast payload to DomiAccountsV2Fragment can
     * use it.
     */
    constructor(host: Parcelable, layout: ConstraintLayout, fragment: DomiAccountsV2Fragment, action: Int) {
        this.action = action
        this.host = host
        this.payload = fragment
    }

    /**
     * Each branch ends with return and none falls through. The result depends only on the fields
     * set at construction and the current state of the objects they hold.
     */
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                // Action 0 opens the deeplink in payload, sends the clabe crossell event and
                // finishes the activity, in that order. A detached fragment (null activity) skips
                // the deeplink and the finish, but the event is still sent.
                val host = host as MLMCalculatorFragment
                val activity = host.activity
                if (activity != null) {
                    startDeeplink(activity, payload as String?)
                }
                host.damiHelper.sendEvent(
                    "/money_in/calculator/card_info/crossell",
                    hashMapOf("crossell" to "clabe")
                )
                // The activity is read again here rather than reused, and finish runs only after
                // the tracking call has been made.
                val activity2 = host.activity
                if (activity2 != null) {
                    activity2.finish()
                }
                return
            }

            1 -> {
                // Action 1 hands the clicked button from payload to the optional edit listener.
                // Nothing happens when no listener is set.
                val host = host as MoneyInV2RyCComponent
                host.onEditListener?.invoke(payload as AndesButton)
                return
            }

            2 -> {
                // Action 2 requires payload to be the GoToDeeplink UI event. Its deeplink is
                // opened with a calculator error handler bound to the activity.
                val deeplink = (payload as DebinV2CalculatorViewModel.UiEvent.GoToDeeplink).deeplink
                val host = host as DebinV2CalculatorActivity
                openDeeplink(host, deeplink, null, DebinV2CalculatorErrorHandler(host, 1))
                return
            }

            3 -> {
                // Action 3 passes payload, a nullable link string, straight to startDeeplink.
                val host = host as DebinV2CalculatorActivity
                val payload = payload as String?
                try {
                    startDeeplink(host, payload)
                } catch (e: Exception) {
                    // Opening the link is best effort; failures are ignored.
                }
                return
            }

            4 -> {
                // Action 4 uses the widget model's deeplink for both the track sent first and the
                // url opened. Payload is the widget view, and its context is required, so a view
                // without a context sends the track but opens nothing.
                val host = host as WidgetModel
                TrackingUtils.getInstance().sendTrack(host.deeplink?.track)
                val payload = payload as DebinDashboardWidgetView
                val context = payload.context
                if (context != null) {
                    openDeeplink(context, host.deeplink?.url, null, ActionHandler2(payload, 5))
                }
                return
            }

            5 -> {
                // Action 5 opens the close action's deeplink, records its track and then finishes
                // the screen. The builder's context must be an Activity; otherwise the cast throws
                // after the link and track calls have already run.
                val host = host as FeedbackScreenBuilder
                val payload = payload as Actions.CloseCallback
                openDeeplink(host.context, payload.deeplink, null, ValidationCallbackDispatcher(29))
                host.trackEvent(payload.track)
                (host.context as Activity).finish()
                return
            }

            6 -> {
                // Action 6 sends the button's track before opening its deeplink. Unlike action 5,
                // it passes an initializer callback bound to the builder alongside the dispatcher,
                // and the screen stays open.
                val payload = payload as ButtonsItem
                val host = host as FeedbackScreenBuilder
                host.trackEvent(payload.track)
                val deeplink = payload.deeplink
                val initializerCallback = InitializerCallback(host, 13)
                val dispatcher = ValidationCallbackDispatcher(28)
                openDeeplink(host.context, deeplink, initializerCallback, dispatcher)
                return
            }

            7 -> {
                // Action 7 takes a nullable account DTO as host. A null DTO or a null account
                // number makes the click a no-op, and a null accountId is passed on as an empty
                // string.
                val host = host as DebinV2SearchAccountViewModel.AccountDataDto?
                if (host != null) {
                    val accountNumber: String? = host.accountNumber
                    if (accountNumber != null) {
                        val accountId = host.accountId ?: ""
                        val payload = payload as DebinV2SearchAccountActivity
                        val intent = DebinV2EditAccountActivity.createIntent(
                            payload,
                            host.bankName,
                            accountNumber,
                            accountId,
                            host.accountType,
                            "search_account"
                        )
                        // The edit intent is copied and marked single-top before launch, so an
                        // edit screen already on top of the task receives the intent instead of a
                        // second instance being created. The result returns to the search activity
                        // under request code 4.
                        val singleTopIntent = Intent(intent)
                        singleTopIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                        payload.startActivityForResult(singleTopIntent, 4)
                    }
                }
                return
            }

            8 -> {
                // Action 8 emits a deeplink event when the floating button has deeplink
                // attributes, and the add-account event when it does not. Both events carry the
                // fragment's current network flag.
                val deeplinkAttrs = (host as FloatingButtonAttrs).deepLinkAttrs
                val payload = payload as DomiAccountsV2Fragment
                if (deeplinkAttrs != null) {
                    payload.emitUiEvent(
                        DomiAccountsV2UiEvent.GoToDeeplinkUiEvent(
                            payload.networkAvailable,
                            deeplinkAttrs
                        )
                    )
                } else {
                    payload.emitUiEvent(
                        DomiAccountsV2UiEvent.AddAccountIntentUiEvent(
                            payload.networkAvailable
                        )
                    )
                }
                return
            }

            9 -> {
                // Action 9 uses the same routing as action 8, but host is a ButtonAttrs, so either
                // button style leads to the same two events.
                val deeplinkAttrs = (host as ButtonAttrs).deepLinkAttrs
                val payload = payload as DomiAccountsV2Fragment
                if (deeplinkAttrs != null) {
                    payload.emitUiEvent(
                        DomiAccountsV2UiEvent.GoToDeeplinkUiEvent(
                            payload.networkAvailable,
                            deeplinkAttrs
                        )
                    )
                } else {
                    payload.emitUiEvent(
                        DomiAccountsV2UiEvent.AddAccountIntentUiEvent(
                            payload.networkAvailable
                        )
                    )
                }
                return
            }

            10 -> {
                // Action 10 emits an event only when the amount display has a value and payload is
                // a ButtonAttrs with deeplink attributes. A null binding, null value, null payload
                // or missing attributes all end the click silently.
                val host = host as DomiCalculatorFragment
                val value = host.binding?.amountDisplay?.value
                if (value != null) {
                    (payload as ButtonAttrs?)
                        ?.deepLinkAttrs
                        ?.let {
                            host.emitUiEvent(
                                CalculatorUiEvent.AmountSelectedUiEvent(
                                    host.networkAvailable,
                                    value,
                                    it
                                )
                            )
                        }
                }
                return
            }

            11 -> {
                // Action 11 turns the complex button's path into a new DeeplinkAttrs. A null path
                // skips both the event and its tracking.
                val host = host as ComplexButtonAttrs
                val path = host.path
                if (path != null) {
                    val event = DetailUiEvent.GoToDeeplinkUiEvent(DeeplinkAttrs(path))
                    val payload = payload as DomiDetailFragment
                    payload.emitUiEvent(event)
                    payload.trackEvent(host.track)
                }
                return
            }

            12 -> {
                // Action 12 has no null guard, unlike actions 10 and 11. A null host or missing
                // attributes still emit a deeplink event built from a null url and pass a null
                // track to trackEvent.
                val host = host as ButtonAttrs?
                val url = host?.deepLinkAttrs?.url
                val payload = payload as DomiHubFragment
                payload.emitUiEvent(
                    DomiHubUiEvent.GoToDeeplinkUiEvent(
                        payload.networkAvailable,
                        DeeplinkAttrs(url)
                    )
                )
                payload.trackEvent(host?.deepLinkAttrs?.track)
                return
            }

            // Action 13 requires payload to be a function taking DeeplinkAttrs. It receives the
            // schedule's deeplink and is not called when that deeplink is null. Because of generic
            // type erasure, the cast to Function1 does not check the parameter type at runtime.
            13 -> {
                (host as ScheduleAttrs)
                    .deeplink
                    ?.let {
                        (payload as Function1<DeeplinkAttrs, Unit>).invoke(it)
                    }
                return
            }

            14 -> {
                // Action 14 treats host itself as the DeeplinkAttrs to continue with. A null host
                // skips the continue event.
                val host = host as DeeplinkAttrs?
                if (host != null) {
                    val payload = payload as DomiMonthlyFragment
                    payload.emitUiEvent(
                        DomiMonthlyUiEvent.ContinueUiEvent(
                            payload.networkAvailable,
                            host
                        )
                    )
                }
                return
            }

            15 -> {
                // Action 15 emits the continue event for the unique flow only when the button
                // carries deeplink attributes. The payload cast also happens only in that case.
                val deeplinkAttrs = (host as ButtonAttrs).deepLinkAttrs
                if (deeplinkAttrs != null) {
                    val payload = payload as DomiUniqueFragment
                    payload.emitUiEvent(
                        DomiUniqueEvent.ContinueUiEvent(
                            payload.networkAvailable,
                            deeplinkAttrs
                        )
                    )
                }
                return
            }

            16 -> {
                // Action 16 sends the help-to-improve event, then opens the footer's deeplink with
                // a hub error handler bound to the activity.
                val host = host as HubActivity
                host.utilsHelper.sendEvent("/money_in/hub/help_to_improve", null)
                openDeeplink(host, (payload as HubFooter).deeplink, null, HubErrorHandler(host, 6))
                return
            }

            17 -> {
                // Action 17 does nothing for a banner without a deeplink. Otherwise, the layout in
                // payload supplies the context used to start the deeplink.
                val deeplink = (host as Banner).deeplink
                if (deeplink != null) {
                    val context = (payload as ConstraintLayout).context
                    startDeeplink(context, deeplink)
                }
                return
            }

            18 -> {
                // Action 18 forwards the payment in payload to the item view's click listener.
                val host = host as PaymentItemView
                host.onItemClickListener.invoke(payload as Payment)
                return
            }

            19 -> {
                // Action 19 always sends a tracking event, with an empty name when the action has
                // no track, and opens the deeplink only if one is present. Action 20 repeats this
                // for a whole widget and differs only in the callback's second argument.
                val host = host as Widget.Action
                val trackEvent = host.track?.trackEvent ?: ""
                val payload = payload as PixWidgetView
                payload.tracker.sendEvent(trackEvent, host.track?.extraData)
                val deeplink = host.deeplink
                if (deeplink != null) {
                    openDeeplink(payload.context, deeplink, null, PixErrorCallback(payload, 0))
                }
                return
            }

            20 -> {
                val host = host as Widget
                val trackEvent = host.track?.trackEvent ?: ""
                val payload = payload as PixWidgetView
                payload.tracker.sendEvent(trackEvent, host.track?.extraData)
                val deeplink = host.deeplink
                if (deeplink != null) {
                    openDeeplink(payload.context, deeplink, null, PixErrorCallback(payload, 1))
                }
                return
            }

            21 -> {
                // Action 21 runs both the tracking call and the deeplink inside the try block. A
                // failure in either shows a generic API error, built with an UnknownHostException
                // and an initializer holding the activity and the link.
                val host = host as PseOnboardingActivity
                val payload = payload as String?
                try {
                    host.utilsHelper.sendEvent("/money_in/pse/onboarding/know_more", null)
                    startDeeplink(host, payload.toString())
                } catch (e: Exception) {
                    host.showError(
                        ApiErrorNumber.GENERIC_ERROR.value,
                        UnknownHostException(),
                        BindingInitializer(host, payload, 19)
                    )
                }
                return
            }

            // Action 22 sends the modal-cancel event, then calls dismiss on the object passed as
            // payload.
            22 -> {
                (host as PseReviewAndConfirmActivity).utilsHelper
                    .sendEvent("/money_in/pse/ryc/confirmation_modal_cancel", null)
                (payload as com.quanerex.android.andesui.modal.common.b).dismiss()
                return
            }

            23 -> {
                // Action 23 sends the cancel event and shows a confirmation modal whose title is
                // read from the payload map. A null map leaves the title null, and the same map
                // and the activity are given to the button group creator.
                val host = host as PseReviewAndConfirmActivity
                host.utilsHelper.sendEvent("/money_in/pse/ryc/cancel", null)
                val payload = payload as Map<String, String>?
                val content = AndesModalContent(payload?.get("pse_review_and_confirm_modal_title"), null, null, null, null)
                val buttonGroupCreator = FeedbackModalButtonGroupCreator(8, payload, host, host)
                val builder = com.quanerex.android.andesui.modal.a.b(content)
                builder.h = true
                builder.a = true
                builder.b = buttonGroupCreator
                builder.a().t1(host)
                return
            }

            24 -> {
                val host = host as RecurrenceCalculatorDebinFragment
                // Action 24 does nothing until the flagged amount has a value. The raw string is
                // tracked first, then parsed: "150.5" is stored as 150.5, while text that is not a
                // number is stored as null in both the preferences and the in-memory amount.
                val value = host.binding.flagged.value
                if (value != null) {
                    host.tracker.sendEvent(
                        "/money_in/recurrent/calculator/continue",
                        hashMapOf("flow_id" to host.viewModel.getFlowId(), "amount" to value)
                    )
                    val amount = value.toDoubleOrNull()
                    RecurrencePreferences.putPreference(amount, "amount")
                    RecurrencePreferences.amount = amount
                    // requireActivity throws if the fragment is detached. The deeplink comes from
                    // the first button in the payload list, so an empty list throws
                    // NoSuchElementException, and the result returns under request code 123.
                    val activity = host.requireActivity()
                    openDeeplinkForResult(
                        activity,
                        123,
                        ((payload as List<*>).first() as RecurrenceCalculatorDebinModel.Button).deeplink
                    )
                }
                return
            }

            25 -> {
                // Action 25 sends the cancel event even when there is no activity. On failure, its
                // error lambda ignores the url it receives and reports the button's own deeplink
                // instead.
                val host = host as RecurrenceDatePickerDebinFragment
                host.tracker.sendEvent(
                    "/money_in/recurrent/picker/cancel",
                    hashMapOf("flow_id" to host.viewModel.getFlowId())
                )
                val activity = host.activity
                if (activity != null) {
                    val payload = payload as DatePickerButtons
                    openDeeplink(activity, payload.deeplink, null, { error: Throwable, _: String -> host.showError(payload.deeplink, error) })
                }
                return
            }

            26 -> {
                // Action 26 opens the nullable link in payload with an error handler holding the
                // fragment and that link. A detached fragment does nothing.
                val host = host as RecurrenceDatePickerDebinFragment
                val activity = host.activity
                if (activity != null) {
                    val payload = payload as String?
                    openDeeplink(activity, payload, null, FragmentErrorHandler(host, payload, 1))
                }
                return
            }

            27 -> {
                // Action 27 follows the same shape as action 26 for the full picker and sends no
                // tracking event.
                val host = host as RecurrenceFullPickerDebinFragment
                val activity = host.activity
                if (activity != null) {
                    val callback = FullPickerDebinErrorCallback(host, 0)
                    openDeeplink(activity, payload as String?, null, callback)
                }
                return
            }

            28 -> {
                // Action 28 tracks the add-recurrence event with origin floating_button and opens
                // the floating button's deeplink, and its error lambda reports the url passed to
                // it. The else branch below is identical except for origin empty_state and the
                // empty-state action payload.
                val host = host as RecurrenceHubDebinFragment
                host.tracker.sendEvent(
                    "/money_in/recurrent/recurrencies_hub/add_recurrence",
                    hashMapOf("flow_id" to host.viewModel.getFlowId(), "origin" to "floating_button")
                )
                val activity = host.activity
                if (activity != null) {
                    val payload = payload as RecurrenceHubDebinModel.FloatingButton
                    openDeeplink(activity, payload.deeplink, null, { error: Throwable, url: String -> host.showError(url, error) })
                }
                return
            }

            else -> {
                // Reached by any action other than 0 through 28, so a wrong code paired with
                // another host type throws ClassCastException here.
                val host = host as RecurrenceHubDebinFragment
                host.tracker.sendEvent(
                    "/money_in/recurrent/recurrencies_hub/add_recurrence",
                    hashMapOf("flow_id" to host.viewModel.getFlowId(), "origin" to "empty_state")
                )
                val activity = host.activity
                if (activity != null) {
                    val payload = payload as RecurrenceHubDebinModel.EmptyState.Action
                    openDeeplink(activity, payload.deeplink, null, { error: Throwable, url: String -> host.showError(url, error) })
                }
                return
            }
        }
    }
}
