/*
 * Routes a view click to one branch picked by the integer actionType. Values 0 to 28 each have
 * their own branch, and every other value uses a final fallback. The three untyped arguments are
 * read and cast only when the click happens, and what each one holds depends on the branch. Many
 * branches send a tracking event and then act: opening a deeplink, emitting a UI event to a
 * fragment or activity, filling and expanding a bottom sheet, or showing or dismissing a modal or
 * tooltip. The two secondary constructors fix actionType to 1 or 5 and reorder their parameters
 * into the three argument slots.
 */
package com.mercadopago.android.moneyin.v2.debin.dashboard.presentation.bankaccounts.adapters

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import com.mercadopago.android.moneyin.v2.commons.utils.openDeeplink
import com.quanerex.android.on.demand.resources.core.ImageLoaderProvider
import com.quanerex.android.andesui.bottomsheet.AndesBottomSheet
import com.quanerex.android.andesui.bottomsheet.state.AndesBottomSheetContentMargin
import com.quanerex.android.andesui.bottomsheet.title.AndesBottomSheetTitleAlignment
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.datepicker.startofweek.AndesDatePickerStartOfWeek
import com.quanerex.android.andesui.modal.AndesModalFactory
import com.quanerex.android.andesui.modal.common.AndesModal2
import com.quanerex.android.andesui.modal.common.AndesModalContent
import com.quanerex.android.andesui.tooltip.AndesTooltip
import com.quanerex.android.cards.screens.clean.presentation.feedback.FeedbackModalButtonGroupCreator
import com.quanerex.android.cashout.presentation.cashoutmla.langproperties.ButtonStateBinder
import com.quanerex.android.dami_ui_components.utils.TrackingUtils
import com.quanerex.android.dami_ui_components.utils.setVisible
import com.mercadopago.android.digital_accounts_components.extensions.hideKeyboard
import com.mercadopago.android.isp.point.commons.presentation.features.pos.activity.ActionCallback
import com.mercadopago.android.moneyin.v2.commons.presentation.model.ButtonAttrs
import com.mercadopago.android.moneyin.v2.commons.presentation.model.ComplexButtonAttrs
import com.mercadopago.android.moneyin.v2.commons.presentation.model.ModalActionAttrs
import com.mercadopago.android.moneyin.v2.databinding.EndOfMonthBottomSheetBinding
import com.mercadopago.android.moneyin.v2.debin.dashboard.data.AccountsItem
import com.mercadopago.android.moneyin.v2.debin.dashboard.data.BankModel
import com.mercadopago.android.moneyin.v2.debin.dashboard.data.EmptyStateModel
import com.mercadopago.android.moneyin.v2.debin.dashboard.presentation.DebinV2DashboardActivity
import com.mercadopago.android.moneyin.v2.debin.dashboard.presentation.emptystate.EmptyStateView
import com.mercadopago.android.moneyin.v2.domi.presentation.deleteaccount.DeleteAccountUiEvent
import com.mercadopago.android.moneyin.v2.domi.presentation.deleteaccount.DomiDeleteAccountFragment
import com.mercadopago.android.moneyin.v2.domi.presentation.detail.DetailUiEvent
import com.mercadopago.android.moneyin.v2.domi.presentation.detail.DomiDetailFragment
import com.mercadopago.android.moneyin.v2.recurrence.commons.FrequencyType
import com.mercadopago.android.moneyin.v2.recurrence.commons.RecurrencePreferences
import com.mercadopago.android.moneyin.v2.recurrence.datepicker.debin.model.DatePickerButtons
import com.mercadopago.android.moneyin.v2.recurrence.datepicker.debin.model.MonthEndBottomSheet
import com.mercadopago.android.moneyin.v2.recurrence.datepicker.debin.ui.EmptyBottomSheetListener
import com.mercadopago.android.moneyin.v2.recurrence.datepicker.debin.ui.MonthModalClickListener
import com.mercadopago.android.moneyin.v2.recurrence.datepicker.debin.ui.RecurrenceDatePickerDebinFragment
import com.mercadopago.android.moneyin.v2.recurrence.fullpicker.debin.model.FullPickerButtons
import com.mercadopago.android.moneyin.v2.recurrence.fullpicker.debin.ui.DebinDayChangeClickListener
import com.mercadopago.android.moneyin.v2.recurrence.fullpicker.debin.ui.EmptyHoursSheetListener
import com.mercadopago.android.moneyin.v2.recurrence.fullpicker.debin.ui.RecurrenceFullPickerDebinFragment
import com.mercadopago.android.moneyin.v2.recurrence.monthlypicker.presentation.MonthlyPickerUiEvent
import com.mercadopago.android.moneyin.v2.recurrence.monthlypicker.presentation.RecurrenceMonthlyPickerActivity
import com.mercadopago.android.moneyin.v2.recurrence.monthlypicker.presentation.model.RecurrenceMonthlyPickerAttrs
import com.mercadopago.android.moneyout.R as MoneyoutR
import com.mercadopago.android.moneyout.commons.tracking.TrackBuilders
import com.mercadopago.android.moneyout.commons.uicomponents.reviewandconfirm.dateSelection.DateSelection
import com.mercadopago.android.moneyout.commons.uicomponents.reviewandconfirm.dateSelection.DateSelectionCallback
import com.mercadopago.android.moneyout.commons.uicomponents.reviewandconfirm.dateSelection.TransferOptions
import com.mercadopago.android.moneyout.commons.uicomponents.reviewandconfirm.paymentMethodListSection.PaymentMethodAdapter
import com.mercadopago.android.moneyout.commons.uicomponents.reviewandconfirm.paymentMethodSection.PaymentMethod
import com.mercadopago.android.moneyout.commons.uicomponents.reviewandconfirm.transferOptionSection.PXTransferOptions
import com.mercadopago.android.moneyout.commons.uicomponents.reviewandconfirm.transferOptionSection.TransferOptionSection
import com.mercadopago.android.moneyout.commons.utils.hideKeyboard
import com.mercadopago.android.moneyout.databinding.DatePickerBinding
import com.mercadopago.android.moneyout.databinding.UnifiedTransferAmountBinding
import com.mercadopago.android.moneyout.features.transferhub.transferdashboard.model.AccountDto
import com.mercadopago.android.moneyout.features.transferhub.transferdashboard.view.AccountsAdapter
import com.mercadopago.android.moneyout.features.unifiedhub.account.mco.ui.AccountFormActivity
import com.mercadopago.android.moneyout.features.unifiedhub.amount.TransferAmountActivity
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.domain.TransferExperience
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.TransferDashboardActionHandler
import com.mercadopago.android.moneyout.features.unifiedhub.dynamic.presentation.adapters.profile.ProfileCardSectionAdapter
import com.mercadopago.android.moneyout.features.unifiedhub.scheduledTransfers.detail.data.TransferDetailResponse
import com.mercadopago.android.moneyout.features.unifiedhub.scheduledTransfers.detail.presentation.TransferDetailActivity
import com.mercadopago.android.moneyout.features.unifiedhub.scheduledTransfers.detail.presentation.TransferDetailDeferredAction
import com.mercadopago.android.multiplayer.commons.core.ui.base.BaseBindingActivity
import com.mercadopago.android.multiplayer.commons.dto.interactionscreen.HelpLink
import com.mercadopago.android.multiplayer.commons.dto.interactionscreen.InteractionScreen
import com.mercadopago.android.multiplayer.commons.dto.requestv1.Action
import com.mercadopago.android.multiplayer.commons.entities.calculator.view.AmbiguousUserModalDialog
import com.mercadopago.android.multiplayer.commons.entities.interactionscreen.view.InteractionScreenActivity
import com.mercadopago.android.multiplayer.commons.tracking.fundsmovements.FundsMovementsTracker
import com.mercadopago.android.multiplayer.commons.widgets.basescreen.BaseScreenWidget
import com.mercadopago.android.multiplayer.dollarmep.dto.AccountRow
import com.mercadopago.android.multiplayer.dollarmep.dto.RowButton
import com.mercadopago.android.multiplayer.dollarmep.entities.dashboard.adapter.LinearItemViewHolder
import com.mercadopago.android.multiplayer.dollarmep.entities.dashboard.view.DollarMepDashboardActivity
import com.mercadopago.android.multiplayer.fundsmovements.dto.hints.AccountAndAgencyButton
import com.mercadopago.android.multiplayer.fundsmovements.dto.hints.Tooltip
import com.mercadopago.android.multiplayer.fundsmovements.entities.unifiedcontactlist.view.ContactResultCallback
import com.mercadopago.android.multiplayer.fundsmovements.entities.unifiedcontactlist.view.UnifiedContactListActivity
import com.mercadopago.android.multiplayer.fundsmovements.entities.unifiedcontactlist.viewmodel.UnifiedContactListViewModel
import com.mercadopago.android.multiplayer.tracing.entities.accountaccept.view.AccountCollectorActivity
import com.mercadopago.android.multiplayer.tracing.entities.accountaccept.viewmodel.AccountCollectorViewModel
import com.mercadopago.android.point_ui.components.documenttypeinput.DocumentTypeInputBinder
import com.mercadopago.android.point_ui.components.documenttypeinput.adapter.DocumentTypeViewHolder
import com.mercadopago.android.point_ui.components.modals.ModalDialogPresenter
import com.mercadopago.android.point_ui.components.modals.data.ButtonModalDialogConfig
import com.mercadopago.android.prepaid.common.dto.Button
import com.mercadopago.android.prepaid.common.dto.Component
import com.mercadopago.android.prepaid.common.ui.ScannerBottomSheetView
import com.mercadopago.android.prepaid.common.util.EventUtils
import com.mercadopago.android.prepaid.mvvm.scanner.ScannerPayload
import com.mercadopago.android.px.core.commons.extensions.isNotNullNorEmpty
import com.mercadopago.android.transfers_dashboard.core.features.dashboard.presentation.ActivityTaskHandler
import java.util.Calendar
import com.mercadopago.android.moneyin.v2.commons.utils.startDeeplink

/**
 * Shared click listener whose behaviour is selected by [actionType]; the meaning of the
 * three arguments depends on that type.
 */
class PaymentMethodClickListener(
    val actionType: Int,
    val firstArg: Any?,
    val secondArg: Any?,
    val thirdArg: Any?
) : View.OnClickListener {
    /**
     * Builds the actionType 1 listener. The arguments are stored as item, modal, context, so the
     * context lands in thirdArg. Branch 1 casts it to DebinV2DashboardActivity, so only that
     * activity works here.
     */
    constructor(context: Context, item: AccountsItem, modal: AndesModal2) : this(1, item, modal, context)
    /**
     * Builds the actionType 5 listener, storing trackingUtils, embeddedUrl and context in that
     * order. Branch 5 opens embeddedUrl as a deeplink and finishes the context when it is an
     * Activity.
     */
    constructor(trackingUtils: TrackingUtils, context: Context, embeddedUrl: String) : this(5, trackingUtils, embeddedUrl, context)

    /**
     * Every branch reads its arguments with unchecked as casts at click time. Arguments of the
     * wrong type therefore raise ClassCastException only when the view is tapped, not when the
     * listener is built. Each branch ends with return, so exactly one branch runs per click.
     */
    override fun onClick(v: View) {
        // Values 0 through 28 have their own branches. Any other value, including negatives, falls
        // into the else branch at the end.
        when (this.actionType) {
            0 -> {
                // Branch 0 uses firstArg as the TrackingUtils, secondArg as the alert button and
                // thirdArg as the Context. The button's track is sent before its deeplink URL is
                // opened.
                val button = secondArg as BankModel.Alert.Button
                val track = button.deeplink.track
                (firstArg as TrackingUtils).sendTrack(track)
                val url = button.deeplink.url
                startDeeplink(thirdArg as Context, url)
                return
            }
            1 -> {
                // Branch 1 removes the account from the dashboard first and only then dismisses
                // the confirmation modal held in secondArg.
                val context = thirdArg as DebinV2DashboardActivity
                context.removeAccount(firstArg as AccountsItem)
                (secondArg as AndesModal2).dismiss()
                return
            }
            2 -> {
                // Branch 2 uses the TrackingUtils singleton rather than an argument. When the
                // model has no deeplink, both the track sent and the URL passed on are null.
                val model = firstArg as EmptyStateModel
                TrackingUtils.getInstance().sendTrack(model.deeplink?.track)
                // The context is taken from the AndesButton in secondArg, so this branch needs no
                // separate Context argument.
                val context = (secondArg as AndesButton).context
                // The EmptyStateView in thirdArg is wrapped in an ActionCallback with the value 3
                // and handed to openDeeplink, with null as the third parameter.
                openDeeplink(context,
                    model.deeplink?.url,
                    null,
                    ActionCallback(thirdArg as EmptyStateView, 3)
                )
                return
            }
            3 -> {
                // Branch 3 emits the UI event only when the attrs carry a type. The track goes
                // through the fragment's dependency container, and the safe calls skip it when the
                // container or its utils are null. The modal in thirdArg is dismissed in every
                // case.
                val attrs = firstArg as ModalActionAttrs
                val type = attrs.type
                val deleteAccountFragment = secondArg as DomiDeleteAccountFragment
                if (type != null) {
                    deleteAccountFragment.emitUiEvent(DeleteAccountUiEvent.PressModalButtonUiEvent(type, attrs.path))
                }
                val track = attrs.track
                deleteAccountFragment.dependencyContainer?.getUtils()?.sendTrack(track)
                (thirdArg as AndesModal2).dismiss()
                return
            }
            4 -> {
                val attrs = firstArg as ModalActionAttrs
                val type = attrs.type
                // Branch 4 follows branch 3 for the detail fragment, except that the track goes
                // through the fragment's own trackEvent instead of the dependency container.
                val detailFragment = secondArg as DomiDetailFragment
                if (type != null) {
                    detailFragment.emitUiEvent(DetailUiEvent.PressModalButtonUIEvent(type, attrs.path))
                }
                detailFragment.trackEvent(attrs.track)
                (thirdArg as AndesModal2).dismiss()
                return
            }
            // Branch 5 always sends the same fixed action_select event with null data and opens
            // secondArg as a deeplink. It closes the screen only when the context is an Activity;
            // any other context is left as is.
            5 -> {
                (firstArg as TrackingUtils).sendEvent("/money_in/pse/hub/action_select", null)
                val context = thirdArg as Context
                startDeeplink(context, secondArg as String)
                (context as? Activity)?.finish()
                return
            }
            6 -> {
                // Branch 6 either opens the end-of-month bottom sheet or saves the selection. The
                // continue event with the flow id is sent first in both cases.
                val fragment = firstArg as RecurrenceDatePickerDebinFragment
                fragment.tracker.sendEvent("/money_in/recurrent/picker/continue",
                    hashMapOf("flow_id" to fragment.viewModel.flowId))
                val deeplink = (secondArg as DatePickerButtons).deeplink
                // The end-of-month sheet is considered only for MONTHLY frequency with a non-null
                // sheet model and a non-null day list. Otherwise control skips to saveSelection
                // with false.
                if (fragment.viewModel.frequencyType == FrequencyType.MONTHLY) {
                    // Field 5 of the selected date is compared with each entry of monthEndDays. A
                    // null selected date never matches, so every entry is skipped.
                    val selectedDay = fragment.viewModel.selectedDate?.get(5)
                    val endOfMonthSheet = thirdArg as MonthEndBottomSheet?
                    if (endOfMonthSheet != null) {
                        val days = endOfMonthSheet.monthEndDays
                        if (days != null) {
                            // The first day equal to the selected value opens the sheet and
                            // returns. If no day matches, the loop ends and the selection is
                            // saved. For example, with days 29, 30 and 31 and a selected value of
                            // 30, the sheet opens for 30.
                            for (day in days) {
                                if (selectedDay == null || day != selectedDay) {
                                    continue
                                }
                                fragment.tracker.sendScreen("/money_in/recurrent/picker/last_days_of_month",
                                    hashMapOf("day_selected" to day.toString(),
                                        "flow_id" to fragment.viewModel.flowId))
                                val bottomSheet = fragment.binding.datePickerBottomSheet
                                bottomSheet.removeContent()
                                // The layout is inflated with attachToRoot false and handed to the
                                // bottom sheet as its content, after the sheet's previous content
                                // has been removed.
                                val sheetBinding = EndOfMonthBottomSheetBinding.inflate(fragment.layoutInflater,
                                    fragment.binding.root, false)
                                bottomSheet.setContentMargin(AndesBottomSheetContentMargin.NO_HORIZONTAL_MARGINS)
                                bottomSheet.setFitContent(true)
                                bottomSheet.setContent(sheetBinding.root)
                                bottomSheet.setCollapsableOnBack(true)
                                bottomSheet.expand()
                                bottomSheet.setBottomSheetListener(EmptyBottomSheetListener())
                                // The icon container's visibility follows mainIcon, and the image
                                // is loaded only when mainIcon is non-null.
                                sheetBinding.iconContainer.setVisible(endOfMonthSheet.mainIcon.isNotNullNorEmpty())
                                val mainIcon = endOfMonthSheet.mainIcon
                                if (mainIcon != null) {
                                    ImageLoaderProvider.create().withName(mainIcon).into(sheetBinding.icon)
                                }
                                val titleView = sheetBinding.datePickerBottomSheetTitle
                                titleView.setVisible(endOfMonthSheet.title.isNotNullNorEmpty())
                                // Every "[0]" in the title is replaced by the matched day, so
                                // "Last day [0]" with day 31 reads "Last day 31". A null title
                                // sets null text.
                                titleView.text = endOfMonthSheet.title?.replace("[0]", day.toString())
                                // The first action becomes the primary button with index 0, and
                                // the last action becomes the secondary button with index 1. With
                                // a single action, both buttons show that same action. With null
                                // or empty actions, neither button is made visible here.
                                endOfMonthSheet.actions?.firstOrNull()?.let { action ->
                                    val primaryButton = sheetBinding.primaryButton
                                    primaryButton.setVisible(true)
                                    primaryButton.setText(action.title)
                                    primaryButton.setOnClickListener(MonthModalClickListener(fragment, action, bottomSheet, 0))
                                }
                                endOfMonthSheet.actions?.lastOrNull()?.let { action ->
                                    val secondaryButton = sheetBinding.secondaryButton
                                    secondaryButton.setVisible(true)
                                    secondaryButton.setText(action.title)
                                    secondaryButton.setOnClickListener(MonthModalClickListener(fragment, action, bottomSheet, 1))
                                }
                                // Returning here skips saveSelection, leaving the next step to the
                                // sheet's buttons.
                                return
                            }
                        }
                    }
                }
                // This is reached only when no end-of-month sheet was shown, and it always passes
                // false.
                fragment.saveSelection(deeplink, false)
                return
            }
            7 -> {
                // Branch 7 is the full-picker counterpart of branch 6. It casts thirdArg to the
                // MonthEndBottomSheet type from the fullpicker model package.
                val fragment = firstArg as RecurrenceFullPickerDebinFragment
                fragment.tracker.sendEvent("/money_in/recurrent/full_picker/continue",
                    hashMapOf("flow_id" to fragment.viewModel.flowId))
                val deeplink = (secondArg as FullPickerButtons).deeplink
                val dst = thirdArg as com.mercadopago.android.moneyin.v2.recurrence.fullpicker.debin.model.MonthEndBottomSheet?
                if (dst != null) {
                    val selectedDay = fragment.viewModel.selectedDate?.get(5)
                    // All three conditions must hold for the sheet to show: MONTHLY selected
                    // frequency, the selected value listed in monthEndDays, and showEndOfMonth set
                    // on the fragment.
                    if (fragment.viewModel.selectedFrequencyType == FrequencyType.MONTHLY &&
                        dst.monthEndDays.contains(selectedDay) &&
                        fragment.showEndOfMonth) {
                        // Unlike branch 6, the tracked day_selected is the selected value itself,
                        // checked with contains instead of a loop.
                        fragment.tracker.sendScreen("/money_in/recurrent/full_picker/last_days_of_month",
                            hashMapOf("day_selected" to selectedDay.toString(),
                                "flow_id" to fragment.viewModel.flowId))
                        val bottomSheet = fragment.binding.datePickerBottomSheet
                        bottomSheet.removeContent()
                        val sheetBinding = EndOfMonthBottomSheetBinding.inflate(fragment.layoutInflater,
                            fragment.binding.root, false)
                        bottomSheet.setContentMargin(AndesBottomSheetContentMargin.NO_HORIZONTAL_MARGINS)
                        bottomSheet.setFitContent(true)
                        bottomSheet.setContent(sheetBinding.root)
                        bottomSheet.setCollapsableOnBack(true)
                        bottomSheet.expand()
                        // The sheet setup matches branch 6, but this branch installs an
                        // EmptyHoursSheetListener.
                        bottomSheet.setBottomSheetListener(EmptyHoursSheetListener())
                        sheetBinding.iconContainer.setVisible(dst.mainIcon.isNotNullNorEmpty())
                        val mainIcon = dst.mainIcon
                        if (mainIcon != null) {
                            ImageLoaderProvider.create().withName(mainIcon).into(sheetBinding.icon)
                        }
                        // The title is rendered as HTML and, unlike branch 6, has no "[0]"
                        // substitution. A null title leaves the title view's visibility and text
                        // untouched.
                        val title = dst.title
                        if (title != null) {
                            val titleView = sheetBinding.datePickerBottomSheetTitle
                            titleView.setVisible(true)
                            titleView.text = Html.fromHtml(title)
                        }
                        dst.actions?.firstOrNull()?.let { action ->
                            val primaryButton = sheetBinding.primaryButton
                            primaryButton.setVisible(true)
                            primaryButton.setText(action.title)
                            // Buttons follow the same first/last rule as branch 6, wired to
                            // DebinDayChangeClickListener with indexes 0 and 1.
                            primaryButton.setOnClickListener(DebinDayChangeClickListener(fragment, action, bottomSheet, 0))
                        }
                        dst.actions?.lastOrNull()?.let { action ->
                            val secondaryButton = sheetBinding.secondaryButton
                            secondaryButton.setVisible(true)
                            secondaryButton.setText(action.title)
                            secondaryButton.setOnClickListener(DebinDayChangeClickListener(fragment, action, bottomSheet, 1))
                        }
                        return
                    }
                }
                // The saved end-of-month flag is true only when RecurrencePreferences reports true
                // and the frequency is MONTHLY; a null preference counts as false. For example, a
                // stored true with a weekly frequency saves false.
                fragment.saveSelection(deeplink, (RecurrencePreferences.isEndOfMonth() == true
                        ) && (fragment.viewModel.selectedFrequencyType == FrequencyType.MONTHLY))
                return
            }
            8 -> {
                // Branch 8 does nothing when the button has no deep link attrs. Otherwise it emits
                // the continue event carrying the attrs in thirdArg.
                if ((firstArg as ButtonAttrs).deepLinkAttrs != null) {
                    (secondArg as RecurrenceMonthlyPickerActivity).emitUiEvent(MonthlyPickerUiEvent.PressContinueUiEvent(thirdArg as RecurrenceMonthlyPickerAttrs))
                }
                return
            }
            9 -> {
                // Branch 9 emits the modal button event only for attrs with a type, and it
                // dismisses the modal in every case.
                val attrs = firstArg as ComplexButtonAttrs
                val activity = secondArg as RecurrenceMonthlyPickerActivity
                if (attrs.type != null) {
                    activity.emitUiEvent(MonthlyPickerUiEvent.PressModalButtonUiEvent(attrs))
                }
                attrs.track
                (thirdArg as AndesModal2).dismiss()
                return
            }
            10 -> {
                // Branch 10 passes the link's track to the handler in firstArg and its deeplink to
                // the handler in thirdArg, which are two separate argument slots.
                val action = secondArg as TransferExperience.LinkAction
                (firstArg as TransferDashboardActionHandler).invoke(action.track)
                (thirdArg as TransferDashboardActionHandler).invoke(action.deeplink)
                return
            }
            11 -> {
                // Branch 11 inflates a new date picker layout on each click and puts it into the
                // bottom sheet from thirdArg.
                val dateSelection = firstArg as DateSelection
                val bindings = DatePickerBinding.inflate(LayoutInflater.from(dateSelection.context))
                // When startOnSunday is null, the picker's start of week is left unset.
                dateSelection.startOnSunday?.let { value ->
                    bindings.datePicker.setStartOfWeek(
                        if (value) {
                            AndesDatePickerStartOfWeek.SUNDAY
                        } else {
                            AndesDatePickerStartOfWeek.MONDAY
                        }
                    )
                }
                val bottomSheet = thirdArg as AndesBottomSheet
                // The date listener receives both the DateSelection and the bottom sheet that
                // shows the picker.
                bindings.datePicker.setDateListener(DateSelectionCallback(dateSelection, bottomSheet))
                val datePicker = bindings.datePicker
                datePicker.setupButtonVisibility(false)
                // Selectable range starts tomorrow and ends after the schedule's calendar offset
                val calendar = Calendar.getInstance()
                // The offset is added to the already shifted calendar. For example, on the 10th
                // with a calendarOffset of 30, the minimum date is the 11th and the maximum is 30
                // days after the 11th.
                calendar.add(Calendar.DAY_OF_MONTH, 1)
                datePicker.setupMinDate(calendar.timeInMillis)
                calendar.add(Calendar.DAY_OF_MONTH, (secondArg as TransferOptions).schedule.calendarOffset)
                datePicker.setupMaxDate(calendar.timeInMillis)
                bottomSheet.apply {
                    // The title is cleared and centered, and the previous content is removed
                    // before the picker is set as content and the sheet expanded.
                    setTitleText(null)
                    setTitleAlignment(AndesBottomSheetTitleAlignment.CENTERED)
                    removeContent()
                    setContent(bindings.root)
                    expand()
                }
                return
            }
            // Branch 12 sends the change_payment_method track through the holder's lazy helper,
            // initializing it on first use via value. It then passes the PaymentMethod in thirdArg
            // to the callback in secondArg.
            12 -> {
                (firstArg as PaymentMethodAdapter.PaymentMethodViewHolder).lazyHelper.value.handleTrack(
                    TrackBuilders.createMoneyOutTrack("/money_out/transfers/review_and_confirm/px/change_payment_method", null)
                )
                (secondArg as (PaymentMethod) -> Unit).invoke(thirdArg as PaymentMethod)
                return
            }
            13 -> {
                // Branch 13 hands the section, sheet and options to
                // TransferOptionSection.openEditDatePicker and does nothing else.
                TransferOptionSection.openEditDatePicker(firstArg as TransferOptionSection, secondArg as AndesBottomSheet, thirdArg as PXTransferOptions)
                return
            }
            14 -> {
                // Branch 14 sets the icon from the account's favorite state as read before the
                // callback runs. A non-favorite account gets the on icon and a description made of
                // its name plus the favorite label. A favorite account gets the off icon and its
                // bare name.
                val holder = firstArg as AccountsAdapter.AccountViewHolder
                val account = secondArg as AccountDto
                val isFavorite = account.isFavorite
                val favoriteButton = holder.favoriteButton
                val favoriteIcon = holder.favoriteIcon
                if (!isFavorite) {
                    favoriteIcon.setImageResource(MoneyoutR.drawable.moneyout_fav_on)
                    favoriteButton.contentDescription = account.name +
                        (thirdArg as Context).getString(MoneyoutR.string.moneyout_transferdashboard_fav_button_item)
                } else {
                    favoriteIcon.setImageResource(MoneyoutR.drawable.moneyout_fav_off)
                    favoriteButton.contentDescription = account.name
                }
                // The callback runs after the icon change and receives the same account object.
                // When onFavoriteClick is null, only the visual change happens.
                holder.onFavoriteClick?.invoke(account)
                return
            }
            15 -> {
                // Branch 15 hides the AccountFormActivity keyboard before showing the tooltip
                // anchored to the tapped image view.
                val tooltipView = firstArg as AppCompatImageView
                hideKeyboard(tooltipView, secondArg as AccountFormActivity)
                (thirdArg as AndesTooltip).show(tooltipView)
                return
            }
            // Branch 16 hides the keyboard first. It then shows the tooltip from secondArg
            // anchored to the binding's tooltipDescription view.
            16 -> {
                (firstArg as TransferAmountActivity).hideKeyboard()
                val tooltipView = (thirdArg as UnifiedTransferAmountBinding).tooltipDescription
                (secondArg as AndesTooltip).show(tooltipView)
                return
            }
            // Branch 17 forwards the string and the Track to the adapter's onAction callback
            // without sending anything itself.
            17 -> {
                (firstArg as ProfileCardSectionAdapter).onAction.invoke(secondArg as String,
                    thirdArg as com.mercadopago.android.digital_accounts_components.track_handler.model.Track)
                return
            }
            18 -> {
                // Branch 18 sends the cancel click track before the cancel modal is built and
                // shown on the activity.
                val trackPath = TrackBuilders.createMoneyOutTrack("/money_out/transfers/scheduled_transfer_detail/cancel_transfer_click", null)
                val activity = firstArg as TransferDetailActivity
                activity.trackEvent(trackPath)
                val cancelTransferModal = (secondArg as TransferDetailResponse.Texts).cancelTransferModal
                // Only the modal's title and subtitle are used; the other two content slots are
                // null.
                val content = AndesModalContent(cancelTransferModal.title, cancelTransferModal.subtitle, null, null)
                val builder = AndesModalFactory.createCardModal(content)
                builder.isDismissible = true
                val context = (thirdArg as AndesButton).context
                // The buttons come from FeedbackModalButtonGroupCreator, built with the button's
                // context, the modal texts, the activity and the value 9. The show callback is a
                // TransferDetailDeferredAction with the value 1.
                builder.buttonGroupCreator(FeedbackModalButtonGroupCreator(context, cancelTransferModal, activity, 9))
                builder.onModalShowCallback(TransferDetailDeferredAction(activity, 1))
                builder.build().show(activity)
                return
            }
            19 -> {
                // Branch 19 tracks the exit and calls the dialog's onBackPressed only for an
                // action of type "primary". The Dialog in thirdArg is dismissed for every action
                // type. With a flow of "/a", the event path is "/a/manual_amount/modal/exit".
                if ((firstArg as Action).type == "primary") {
                    val dialog = secondArg as AmbiguousUserModalDialog
                    val tracker = dialog.tracker
                    val flow = dialog.flow
                    val data = HashMap<String, String>()
                    data["button"] = "primary_button"
                    tracker.trackEvent(flow + "/manual_amount/modal/exit", data)
                    dialog.onBackPressed()
                }
                (thirdArg as Dialog).dismiss()
                return
            }
            20 -> {
                // Branch 20 tracks a webview action only when isTrackEventsEnable is exactly true,
                // so a null value disables it.
                val activity = firstArg as InteractionScreenActivity
                val screen = thirdArg as InteractionScreen
                if (screen.isTrackEventsEnable == true) {
                    activity.tracker.trackAction(screen, "webview", null)
                }
                val helpLink = secondArg as HelpLink
                // A help link with a modal shows a plain alert with the modal's title and
                // subtitle. Otherwise its webview URL opens with a static transition and an empty
                // Bundle.
                if (helpLink.modal != null) {
                    val builder = AlertDialog.Builder(activity)
                    builder.setMessage(helpLink.modal?.subtitle)
                    builder.setTitle(helpLink.modal?.title)
                    builder.create().show()
                } else {
                    activity.openUrlWithTransition(helpLink.webview, Bundle(), BaseBindingActivity.TransitionType.STATIC)
                }
                return
            }
            21 -> {
                // Branch 21 does nothing when the widget has no listener. A listener that is not
                // an AccountCollectorActivity throws on the cast.
                val listener = (firstArg as BaseScreenWidget).listener
                if (listener != null) {
                    // The ButtonStateBinder with the value 2 wraps the button from thirdArg. It is
                    // invoked with true before and false after each recognised action.
                    val setLoading = ButtonStateBinder(2, thirdArg as AndesButton)
                    val accountCollectorActivity = listener as AccountCollectorActivity
                    val action = secondArg as Action
                    val id = action.id
                    val tracker = accountCollectorActivity.tracker
                    // For "accept", the transfer is accepted with the activity's payment id and
                    // the from_pendings query parameter. parseBoolean yields true only for "true"
                    // in any letter case, so a missing parameter gives false.
                    if (id == "accept") {
                        setLoading.invoke(true)
                        val viewModel = accountCollectorActivity.viewModel as AccountCollectorViewModel
                        val paymentId = accountCollectorActivity.paymentId
                        val fromPendings = accountCollectorActivity.intent.data?.getQueryParameter("from_pendings")
                        viewModel.acceptTransfer(paymentId, java.lang.Boolean.parseBoolean(fromPendings))
                        tracker.trackEvent("/mplayer/send_money/accept_transfer/accept",
                            mapOf("payment_id" to accountCollectorActivity.paymentId))
                        setLoading.invoke(false)
                    } else if (id == "deeplink") {
                        setLoading.invoke(true)
                        accountCollectorActivity.openExternalUrl(1, action.deepLink)
                        tracker.trackEvent("/mplayer/send_money/accept_transfer/congrats/help",
                            mapOf("payment_id" to accountCollectorActivity.paymentId))
                        setLoading.invoke(false)
                    } else {
                        setLoading.invoke(false)
                    }
                }
                return
            }
            22 -> {
                // Branch 22 passes the row's id and title and the button's action to handleAction.
                // The holder's listener must be a DollarMepDashboardActivity.
                val listener = (firstArg as LinearItemViewHolder).listener
                val row = secondArg as AccountRow
                val id = row.id
                val action = (thirdArg as RowButton).action
                val title = row.title
                (listener as DollarMepDashboardActivity).handleAction(id, action, title)
                return
            }
            23 -> {
                // Branch 23 reads the track from the button in firstArg but the deeplink from the
                // button in thirdArg. Tracking is skipped when the track is null, and the deeplink
                // opens either way.
                val track = (firstArg as AccountAndAgencyButton).track
                val activity = secondArg as UnifiedContactListActivity
                if (track != null) {
                    activity.fundsTracker.trackWithType(track.path, track.type.name, track.data)
                }
                activity.openDeeplink((thirdArg as AccountAndAgencyButton).deeplink)
                return
            }
            24 -> {
                // Branch 24 puts the flow_id query parameter and the tracking type into the
                // tap_tooltip event data. It then asks the view model for the tooltip's deeplink,
                // passing the string in thirdArg and a ContactResultCallback with the value 0.
                val activity = firstArg as UnifiedContactListActivity
                val flowId = activity.getQueryParam("flow_id")
                val trackingType = activity.getTrackingType()
                val tracker = activity.fundsTracker
                val data = HashMap<String, Any?>()
                FundsMovementsTracker.addFlowData(flowId, trackingType, data)
                tracker.trackEvent("/funds_movements/new_transfer/tap_tooltip", data)
                val viewModel = activity.viewModel as UnifiedContactListViewModel
                viewModel.getDeeplinkToTooltip(secondArg as Tooltip,
                    thirdArg as String, ContactResultCallback(activity, 0))
                return
            }
            25 -> {
                // Branch 25 passes the chosen type to the input and dismisses the selector dialog
                // when one exists. It then marks the tapped row selected.
                val binder = firstArg as DocumentTypeInputBinder
                val type = secondArg as String
                binder.documentTypeInput.onDocumentTypeSelected(type)
                binder.selector.dialog?.dismiss()
                (thirdArg as DocumentTypeViewHolder).row.setRowSelected(true)
                return
            }
            // Branch 26 always calls the config's listener first. A non-null listener in secondArg
            // then runs instead of the presenter being dismissed, so in that case this code leaves
            // the presenter open.
            26 -> {
                (firstArg as ButtonModalDialogConfig).listenerButton.invoke()
                val buttonClickListener = secondArg as (() -> Unit)?
                if (buttonClickListener != null) {
                    buttonClickListener.invoke()
                } else {
                    (thirdArg as ModalDialogPresenter).dismiss()
                }
                return
            }
            27 -> {
                // Branch 27 copies the scanned code into the component's event actions before
                // dispatching a click event for the component.
                val view = firstArg as ScannerBottomSheetView
                val scannedCode = (view.scanListener as ScannerPayload?)?.code
                val component = secondArg as Component
                // The copy happens only when a code, an input key and an events list all exist.
                // Otherwise the click is dispatched with the events unchanged.
                if (scannedCode != null) {
                    val inputKey = view.inputKey
                    if (inputKey != null) {
                        val events = component.events
                        if (events != null) {
                            // Every event action receives the scanned code, without spaces, under the input key
                            for (event in events) {
                                val value = event.action?.value
                                if (value != null) {
                                    // Each non-null action value gets a new LinkedHashMap,
                                    // replacing its earlier input parameters, with a single entry.
                                    // For example, a code "12 34" under key "k" becomes k mapped
                                    // to "1234".
                                    value.inputParameters = LinkedHashMap()
                                    value.inputParameters?.put(inputKey,
                                        (view.scanListener as ScannerPayload).code.toString().replace(" ", ""))
                                }
                            }
                        }
                    }
                }
                // The click event is dispatched and the sheet collapsed whether or not a code was
                // scanned.
                EventUtils.dispatchComponentEvent("click", component, view.genericListView, thirdArg as Context, null)
                view.bottomSheet?.collapse()
                return
            }
            // Branch 28 hands the Button to the callback before dismissing the modal.
            28 -> {
                (firstArg as (Button) -> Unit).invoke(secondArg as Button)
                (thirdArg as AndesModal2).dismiss()
                return
            }
            else -> {
                // The fallback serves every actionType outside 0 to 28 using the
                // transfers_dashboard LinkAction and ActivityTaskHandler types. Like branch 10, it
                // sends the track to the first handler and the deeplink to the third.
                val action = secondArg as com.mercadopago.android.transfers_dashboard.core.features.dashboard.domain.TransferExperience.LinkAction
                (firstArg as ActivityTaskHandler).invoke(action.track)
                (thirdArg as ActivityTaskHandler).invoke(action.deeplink)
                return
            }
        }
    }
}
