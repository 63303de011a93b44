/*
 * Routes one View.OnClickListener to one of thirty click actions for bill-payment, scheduling,
 * card-code and transfer calendar/frequency screens, choosing the branch by the integer caseId
 * fixed at construction. Each branch casts secondary and primary to the concrete types it expects,
 * so whoever builds a ClickDispatcher must pair caseId with matching objects; a mismatch only
 * fails, with ClassCastException, when the view is clicked. Most branches forward to a view model,
 * open a deeplink through DeeplinkNavigator or an activity, or send a tracking event, and several
 * do these in a fixed order. Nothing changes between clicks beyond the three constructor values,
 * which are all read-only.
 */
package com.quanerex.android.singleplayer.billpayments.historicandpayment.tabpanel

import android.content.ClipData
import android.content.ClipboardManager
import android.net.Uri
import android.os.Handler
import android.view.View
import com.google.android.gms.internal.mlkit_vision_common.O
import com.google.android.gms.internal.mlkit_vision_common.R2
import com.google.android.gms.internal.mlkit_vision_common.S2
import com.quanerex.android.transferscheckout.commons.utils.setTextOrGone
import com.quanerex.android.remedies.activities.SwitchRunnable
import com.quanerex.android.security.security_ui.presentation.reauth.ReauthActionRunnable
import com.quanerex.android.singleplayer.billpayments.common.configuration.BillPaymentsDependencies
import com.quanerex.android.singleplayer.billpayments.common.dto.BoxMessage
import com.quanerex.android.singleplayer.billpayments.common.dto.Button
import com.quanerex.android.singleplayer.billpayments.common.dto.FooterButtonDTO
import com.quanerex.android.singleplayer.billpayments.common.dto.Message
import com.quanerex.android.singleplayer.billpayments.common.dto.SearchBar
import com.quanerex.android.singleplayer.billpayments.common.utils.DeeplinkNavigator
import com.quanerex.android.singleplayer.billpayments.historicdetails.HistoricDetailsActivity
import com.quanerex.android.singleplayer.billpayments.historicdetails.HistoricDetailsViewModel
import com.quanerex.android.singleplayer.billpayments.historicdetails.dto.OperationData
import com.quanerex.android.singleplayer.billpayments.home.HomeActivity
import com.quanerex.android.singleplayer.billpayments.home.HomeBottomSheetFragment
import com.quanerex.android.singleplayer.billpayments.home.HomeViewModel
import com.quanerex.android.singleplayer.billpayments.home.dateselection.DateSelectionActivity
import com.quanerex.android.singleplayer.billpayments.home.dateselection.DateSelectionViewModel
import com.quanerex.android.singleplayer.billpayments.home.dto.HomeButtonsItems
import com.quanerex.android.singleplayer.billpayments.home.dto.HomeInfoScreen
import com.quanerex.android.singleplayer.billpayments.home.schedules.cancel.ScheduleCancelActivity
import com.quanerex.android.singleplayer.billpayments.home.schedules.cancel.ScheduleCancelViewModel
import com.quanerex.android.singleplayer.billpayments.home.schedules.detail.ScheduleDetailActivity
import com.quanerex.android.singleplayer.billpayments.home.schedules.detail.ScheduleDetailViewModel
import com.quanerex.android.singleplayer.billpayments.home.schedules.dto.PaymentScheduleScreen
import com.quanerex.android.singleplayer.billpayments.home.schedules.payment.SchedulePaymentActivity
import com.quanerex.android.singleplayer.billpayments.home.schedules.payment.SchedulePaymentViewModel
import com.quanerex.android.singleplayer.billpayments.home.schedules.retry.ScheduleRetryActivity
import com.quanerex.android.singleplayer.billpayments.home.schedules.retry.ScheduleRetryViewModel
import com.quanerex.android.singleplayer.billpayments.homev2.NewHomeActivity
import com.quanerex.android.singleplayer.billpayments.homev2.NewHomeViewModel
import com.quanerex.android.singleplayer.billpayments.info.InfoActivity
import com.quanerex.android.singleplayer.billpayments.paymentflow.screens.ReceiptV2CongratsFragment
import com.quanerex.android.singleplayer.billpayments.requireddata.chooser.ChooserActivity
import com.quanerex.android.singleplayer.billpayments.requireddata.inputdata.NewInputDataActivity
import com.quanerex.android.singleplayer.billpayments.requireddata.inputdata.dto.InputDataScreen
import com.quanerex.android.singleplayer.billpayments.result.ResultActivity
import com.quanerex.android.singleplayer.billpayments.tracking.EventFactory
import com.quanerex.android.singleplayer.billpayments.tracking.Tracker
import com.quanerex.android.smarttokenization.mobileactions.presentation.CvvScreenViewModel
import com.quanerex.android.smarttokenization.mobileactions.presentation.SecurityCodeScreenActivity
import com.quanerex.android.smarttokenization.presentation.ui.SecurityCodeActivity
import com.quanerex.android.smarttokenization.presentation.ui.custom.ButtonProgress
import com.quanerex.android.transfers_components.commons.extensions.createViewIntent
import com.quanerex.android.transfers_components.core.commons.DeeplinkBuilder
import com.quanerex.android.transfers_components.core.model.SmartSuggestion
import com.quanerex.android.transfers_components.core.presentation.adapter.viewholder.DeeplinkViewHolder
import com.quanerex.android.transfers_components.core.utils.TransfersUtilsCompanion
import com.quanerex.android.transferscheckout.commons.tracking.TrackFactory
import com.quanerex.android.transferscheckout.commons.utils.extensions.formatIsoDate
import com.quanerex.android.transferscheckout.reviewandconfirm.calendar.entities.CalendarResponse
import com.quanerex.android.transferscheckout.reviewandconfirm.calendar.view.CalendarActivity
import com.quanerex.android.transferscheckout.reviewandconfirm.calendar.view.CalendarModalClickListener
import com.quanerex.android.transferscheckout.reviewandconfirm.databinding.LastDayRecurrentScheduledBinding
import com.quanerex.android.transferscheckout.reviewandconfirm.frequency.adapter.FrequencyViewHolder
import com.quanerex.android.transferscheckout.reviewandconfirm.frequency.entities.FrequencyResponse
import com.quanerex.android.transferscheckout.reviewandconfirm.frequency.view.FrequencyActivity
import com.quanerex.android.transferscheckout.reviewandconfirm.ryc.components.body.amount.AmountComponent
import com.mercadopago.android.px.core.commons.extensions.StringExtensions
import com.mercadopago.android.px.core.presentation.extensions.ViewExtensions

/**
 * Click listener shared by several screens; [caseId] selects the action and
 * [secondary] / [primary] hold the objects that action works on.
 */
class ClickDispatcher(val secondary: Any?, val primary: Any?, val caseId: Int) : View.OnClickListener {

    /**
     * Builds the search-bar listener with the fragment as secondary, the bar as primary and caseId
     * fixed to 1, matching the casts in branch 1, so callers cannot pair these two arguments with
     * another case.
     */
    constructor(searchBar: SearchBar, genericExpandedListFragment: GenericExpandedListFragment) : this(genericExpandedListFragment, searchBar, 1)

    /**
     * Any caseId outside 0 to 28, negatives included, falls to the else branch and is cast as an
     * amount component there.
     */
    override fun onClick(v: View) {
        when (caseId) {
            0 ->  {
                // The fragment's viewModel is nullable; when it is null the safe call drops the
                // click without any effect.
                val item = primary as FooterButtonDTO
                ((secondary as GenericExpandedListFragment).viewModel)?.actionClick(item)
            }
            1 ->  {
                val bar = primary as SearchBar
                // With no filters the click ends here, so neither navigation nor tracking happens.
                val filter = bar.filters ?: return
                val trackContext = bar.trackContext
                val frag = secondary as GenericExpandedListFragment
                val url = frag.query
                // The fragment's query, when set, takes priority over the filter's deepLink;
                // either way tracking runs after navigation with the filter's trackId.
                if (url != null) {
                    DeeplinkNavigator.openUrlOrFinish(frag.activity, url)
                } else {
                    val deeplink = filter.deepLink
                    DeeplinkNavigator.openUrlOrFinish(frag.activity, deeplink)
                }
                Tracker().trackEvent(trackContext, filter.trackId)
            }
            2 ->  {
                val act = secondary as HistoricDetailsActivity
                val running = act.isCountdownRunning
                val op = primary as OperationData
                // A new Countdown, given the operation and the two 3000 values, is started only
                // when none is running, so rapid taps do not stack countdowns, while the copy
                // below still runs on every tap.
                if (!running) {
                    act.Countdown(op, 3000, 3000).start()
                }
                val num = op.operationNumber
                // The "clipboard" string is the value of Context.CLIPBOARD_SERVICE, so this
                // returns the system ClipboardManager.
                val clipboard = act.getSystemService("clipboard") as ClipboardManager
                // The operation number goes on the clipboard as plain text labelled
                // operation_number, replacing whatever clip was there.
                val clip = ClipData.newPlainText("operation_number", num)
                clipboard.setPrimaryClip(clip)
            }
            // Forwards the BoxMessage to the details view model's FAQ handler; nothing else
            // happens here.
            3 ->  ((secondary as HistoricDetailsActivity).viewModel as HistoricDetailsViewModel).onFaqButtonClick(primary as BoxMessage)
            4 ->  {
                // Opens the adhesion deeplink from the home info screen in the home activity.
                val deeplink = (primary as HomeInfoScreen).adhesion.deepLink
                val activity = secondary as HomeActivity
                DeeplinkNavigator.openUrlOrFinish(activity, deeplink)
            }
            5 ->  {
                val item = secondary as HomeButtonsItems
                // Without a deep link the click is ignored; with one, the view model only receives
                // the link and the item id for tracking, and no navigation starts in this branch.
                val deepLink = item.getDeepLink() ?: return
                ((primary as HomeActivity).viewModel as HomeViewModel).clickDynamicButtonTrack(deepLink, item.getId())
            }
            6 ->  {
                val item = secondary as HomeButtonsItems
                val deepLink = item.getDeepLink()
                val fragment = primary as HomeBottomSheetFragment
                // Tracking and navigation both need a deep link, but the delayed
                // ReauthActionRunnable below is posted on every click, with or without one.
                if (deepLink != null) {
                    val context = v.context
                    val id = item.getId()
                    // Sends a screen event named home carrying the item's id before the activity
                    // is started.
                    BillPaymentsDependencies.instance.tracker.trackEvent(EventFactory.screenEvent("home", id))
                    fragment.startActivity(DeeplinkNavigator.createDeeplinkIntent(context, Uri.parse(deepLink)))
                }
                // Handler() binds to the calling thread's looper, which for a click is the main
                // thread, so the runnable runs there after 1000 ms.
                Handler().postDelayed(ReauthActionRunnable(fragment, 1), 1000)
            }
            // Only the button's track id reaches the view model; the button's deep link is not
            // used here.
            7 ->  ((secondary as DateSelectionActivity).viewModel as DateSelectionViewModel).onDateSelected((primary as Button).getTrackId())
            8 ->  {
                val item = secondary as ScheduleCancelActivity
                val model = (item).viewModel as ScheduleCancelViewModel
                val button = primary as Button
                // The click is recorded with the button id before the deep link is opened, so it
                // is tracked even if navigation finishes the activity.
                model.clickButton(button.getId())
                DeeplinkNavigator.openUrlOrFinish(item, button.getDeepLink())
            }
            9 ->  {
                val secondaryDto = secondary as Button?
                val activity = primary as ScheduleDetailActivity
                // A null button makes the whole branch a no-op; otherwise the receipt click is
                // reported before its deeplink is opened.
                if (secondaryDto != null) {
                    (activity.viewModel as ScheduleDetailViewModel?)!!.clickReceipt(secondaryDto.getId())
                }
                if (secondaryDto != null) {
                    val deeplink = secondaryDto.getDeepLink()
                    DeeplinkNavigator.openUrlOrFinish(activity, deeplink)
                }
            }
            10 -> {
                val act = secondary as ScheduleDetailActivity
                val model = act.viewModel as ScheduleDetailViewModel
                // The primary button's deeplink is handed to the view model, which decides what to
                // do with it, instead of being opened here.
                val deeplink = (primary as Message).buttonPrimary.deepLink
                model.clickButton(deeplink)
            }
            11 ->  {val act = secondary as SchedulePaymentActivity
                val model = act.viewModel as SchedulePaymentViewModel
                val et = act.textField
                // When the activity has no text field, an empty string is sent to pay in place of
                // the entered text.
                val text = if (et != null) et.text.toString() else ""
                model.pay(primary as PaymentScheduleScreen, text)}
            12 ->  {val activity = secondary as ScheduleRetryActivity
                val model = activity.viewModel as ScheduleRetryViewModel
                val button = primary as Button
                // The retry view model gets both the button id and its deep link and does its own
                // navigation.
                model.clickButton(button.getId(), button.getDeepLink())}
            13 ->  {val item = secondary as NewHomeActivity
                val viewModel = item.viewModel as NewHomeViewModel
                val button = primary as Button
                // The new home view model receives the track id and deep link together.
                viewModel.actionClick(button.getTrackId(), button.getDeepLink())}
            14 ->  {val activity = secondary as InfoActivity
                // All handling of the button is delegated to the info activity.
                activity.actionButton(primary as Button)}
            15 ->  {val context = v.context
                val act = secondary as ReceiptV2CongratsFragment
                val button = primary as Button
                val trackId = button.getId()
                // Tracking under congrats/success needs a non-null id that also passes
                // StringExtensions.panelContentList; the deeplink activity starts whether or not
                // tracking ran.
                if (trackId != null && StringExtensions.panelContentList(trackId)) {
                    BillPaymentsDependencies.instance.tracker.trackEvent("congrats/success", trackId)
                }
                act.startActivity(DeeplinkNavigator.createDeeplinkIntent(context, Uri.parse(button.getDeepLink())))}
            16 ->  {val activity = secondary as ChooserActivity
                // Here primary is a raw URL string, not a DTO, and is opened in the chooser
                // activity.
                DeeplinkNavigator.openUrlOrFinish(activity, primary as String)}
            17 ->  {val button = secondary as Button?
                val act = primary as NewInputDataActivity
                // The button's action runs only when the button exists and its deep link is
                // non-empty; every other case falls back to onBackPressed.
                if (button != null) {
                    val deepLink = button.getDeepLink()
                    if (deepLink.length > 0) {
                        act.runButtonAction(button)
                    } else {
                        act.onBackPressed()
                    }
                } else {
                    act.onBackPressed()
                }}
            // Runs the input's help button through the same runButtonAction path used for regular
            // buttons in branch 17.
            18 ->  {val buttonHelp = (primary as InputDataScreen).input.buttonHelp
                (secondary as NewInputDataActivity).runButtonAction(buttonHelp)}
            19 ->  {val act = secondary as ResultActivity
                // The button and the activity are wrapped in a SwitchRunnable with the value 15
                // and handed to the activity's uiState to execute.
                act.uiState.execute(SwitchRunnable(act, primary as Button, 15))}
            20 ->  {val act = secondary as SecurityCodeScreenActivity
                // backEnabled is turned off and the button's loading state starts before tokenize
                // is called with the card id, the withHashCvv flag and the typed code.
                act.backEnabled = false
                (primary as ButtonProgress).startLoading()
                ((act.viewModelDelegate.value as CvvScreenViewModel))
                    .tokenize(act.cardIdDelegate.value as String, act.withHashCvv, act.binding.cvvInput.value)}
            21 ->  {val act = secondary as SecurityCodeActivity
                // Same order as branch 20 but for the other security code screen: active is
                // cleared, loading starts, then the input is tokenized.
                act.active = false
                (primary as ButtonProgress).startLoading()
                act.viewModel.tokenizeInput((act.binding.cvvInput).value)}
            // The suggestion card's deeplink opens only when both action and value exist; its
            // value gets the view holder's deeplinkParameters appended and is opened in this app's
            // own package.
            22 ->  {val viewHolder = secondary as DeeplinkViewHolder
                val ctx = viewHolder.binding.root.context
                val item = primary as SmartSuggestion.SuggestionCard
                val action = item.action
                if (action != null) {
                    val value = action.value
                    if (value != null) {
                        val packageName = ctx.packageName
                        ctx.startActivity(createViewIntent(ctx, packageName, DeeplinkBuilder.appendParameters(value, viewHolder.deeplinkParameters)))
                    }
                }
                // Tracking is checked on its own, so a card with a track but no value is still
                // tracked even though nothing opens.
                val action2 = item.action
                if (action2 != null) {
                    val track = action2.track
                    if (track != null) {
                        O.a(viewHolder.deferredItem.value as TransfersUtilsCompanion, track)
                    }
                }}
            23 ->  {
                // Listener for the modal primary button wired up in branch 24; a missing modal,
                // button or deeplink leaves the click without effect.
                val primaryButton = (primary as CalendarResponse.ModalInformation?)?.primaryButton
                if (primaryButton != null) {
                    val deeplink = primaryButton.deeplink ?: return
                    val ctx = secondary as CalendarActivity
                    ctx.navigateToDeeplink(deeplink)
                    // Two events follow navigation: the modal button event and the continue event
                    // with the selected date formatted as an ISO date.
                    ctx.trackEvent(TrackFactory.createEventTrack("/transfer/calendar/modal_information/primary_button", null))
                    ctx.trackEvent(TrackFactory.createEventTrack("/transfer/calendar/continue", hashMapOf("date" to ctx.selectedCalendar.formatIsoDate())))
                }
            }
            24 ->  {val act = secondary as CalendarActivity
                val response = (act.apiResponse?.model as CalendarResponse?)?.messages
                // A blocked date stops the click entirely; the date is neither saved nor navigated
                // to.
                if (!act.viewModel.isBlockedDate(act.selectedCalendar, response)) {
                    act.viewModel.saveDateInQueryParams(act.selectedCalendar)
                    // Field 5 is the day of the month
                    val day = act.selectedCalendar[5]
                    val daysList = act.highlightedDays
                    // Example: if the selected day is 31, 31 is in highlightedDays and the
                    // response has modalInformation, the modal is shown; for day 30 not in the
                    // list, the flow skips to hiding the sheet and navigating.
                    if (daysList.contains(day)) {
                        val modal = (act.apiResponse?.model as CalendarResponse?)?.modalInformation
                        if (modal != null) {
                            // The modal info is read again from the response for binding; it is
                            // the same source the null check above used.
                            val modalInfoDto = (act.apiResponse?.model as CalendarResponse?)?.modalInformation

                            val bottomSheet = act.binding.bottomSheet
                            ViewExtensions.showView(bottomSheet)

                            val modalBinding = act.errorLazy.value as LastDayRecurrentScheduledBinding
                            val iconContainer = modalBinding.iconContainer
                            S2.a(iconContainer, modalInfoDto?.icon?.value)

                            val title = modalBinding.lastDayText
                            setTextOrGone(title, modalInfoDto?.title)

                            val subtitle = modalBinding.subtitleText
                            setTextOrGone(subtitle, modalInfoDto?.subtitle)

                            val primaryButton = modalBinding.primaryButton
                            primaryButton.text = modalInfoDto?.primaryButton?.text
                            // The modal's primary button gets a branch-23 dispatcher holding this
                            // modal info, and the secondary button a CalendarModalClickListener
                            // with 0.
                            primaryButton.setOnClickListener(ClickDispatcher(act, modalInfoDto, 23))

                            val secondaryButton = modalBinding.secondaryButton
                            secondaryButton.text = modalInfoDto?.secondaryButton?.text
                            secondaryButton.setOnClickListener(CalendarModalClickListener(act, 0))

                            val root = modalBinding.root
                            val bottomSheetNew = act.binding.bottomSheet
                            // The sheet is cleared before the modal view is set, so it holds only
                            // this content when expanded.
                            bottomSheetNew.clearContent()
                            bottomSheetNew.setContent(root)
                            bottomSheetNew.expand()

                            act.trackEvent(TrackFactory.createViewTrack("/transfer/calendar/modal_information", null))
                            // Returning here skips hiding the sheet, navigation and the continue
                            // event; in this path the continue event is sent by branch 23 once the
                            // modal's primary button is pressed.
                            return
                        }
                    }
                    val bottomSheet = act.binding.bottomSheet
                    ViewExtensions.hideView(bottomSheet)
                    // Without a modal the sheet is hidden and the confirm button's deeplink
                    // opened, followed by the continue event with the ISO date.
                    act.navigateToDeeplink((primary as CalendarResponse.ConfirmButton).deeplink)
                    act.trackEvent(TrackFactory.createEventTrack("/transfer/calendar/continue", hashMapOf("date" to act.selectedCalendar.formatIsoDate())))
                }
            }
            25 ->  {
                val deeplink1 = (secondary as CalendarResponse.FAQButton).deeplink
                val track = TrackFactory.createEventTrack("/transfer/calendar/faq_button", null)
                val ctx1 = primary as CalendarActivity
                // The FAQ event is tracked before the deeplink is handed to R2.b with the calendar
                // activity.
                ctx1.trackEvent(track)
                R2.b(ctx1, deeplink1)
            }
            26 ->  {val viewHolder1 = secondary as FrequencyViewHolder
                val item1 = primary as FrequencyResponse.Frequency
                // Selecting a frequency row is passed straight to the view holder's listener with
                // that frequency.
                viewHolder1.listener.invoke(item1)}
            27 ->  {
                val faq2Button = (secondary as FrequencyResponse.Faq2).deeplink
                val faqTrack = TrackFactory.createEventTrack("/transfer/frequency/faq_button", null)
                val faqContext = primary as FrequencyActivity
                // Same order as branch 25: the frequency FAQ event is tracked first, then the
                // deeplink goes to R2.b.
                faqContext.trackEvent(faqTrack)
                R2.b(faqContext, faq2Button)}
            28 ->  {
                val act2 = secondary as FrequencyActivity
                val action3 = act2.viewModel.selectedFrequency
                // With no selected frequency nothing is tracked or opened. When the type is null,
                // type?.name.toString() sends the text "null" as the type value.
                if (action3 != null) {
                    val type = action3.type
                    act2.trackEvent(TrackFactory.createEventTrack("/transfer/frequency/continue", hashMapOf("type" to type?.name.toString())))
                    act2.navigateToDeeplink((action3), (primary as FrequencyResponse.ConfirmButton).deeplink)
                }}
            else ->  {
                val component = secondary as AmountComponent
                val handler = component.trackHandler
                // The amount action view is tracked with the component's rycVersion before the
                // primary callback runs, so the track is sent even if the callback navigates or
                // throws.
                handler.track(TrackFactory.createViewTrack("/transfer/review_and_confirm/amount/action", hashMapOf("version" to component.rycVersion)))
                (primary as Function0<*>).invoke()}
        }
    }
}
