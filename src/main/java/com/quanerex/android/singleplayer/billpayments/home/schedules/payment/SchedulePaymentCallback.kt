/*
 * Fills in and updates the schedule-payment screen of SchedulePaymentActivity from results that
 * arrive as an untyped value. Each instance is fixed to one branch by callbackId. Branch 0 builds
 * the screen from a PaymentScheduleScreen: views, rows, buttons and listeners. Later branches
 * react to single values such as a deep link, a holiday check, additional info, a button label,
 * loading flags or a button action. Branch 0 stores the screen's snackBar in
 * activity.simpleScreen, and branch 2 reads it later, so the holiday snackbar can show only after
 * the screen has been bound.
 */
package com.quanerex.android.singleplayer.billpayments.home.schedules.payment

import android.view.View
import android.widget.TextView
import com.quanerex.android.singleplayer.billpayments.common.utils.loadImageInto
import com.quanerex.android.andesui.snackbar.AndesSnackbar
import com.quanerex.android.andesui.snackbar.a
import com.quanerex.android.andesui.snackbar.action.AndesSnackbarAction
import com.quanerex.android.andesui.snackbar.duration.AndesSnackbarDuration
import com.quanerex.android.andesui.snackbar.type.AndesSnackbarType
import com.quanerex.android.andesui.textfield.AndesTextfield
import com.quanerex.android.home.core.helper.UiEventMapper
import com.quanerex.android.singleplayer.billpayments.BillPaymentsViewIds
import com.quanerex.android.singleplayer.billpayments.BillpaymentsResources
import com.quanerex.android.singleplayer.billpayments.DimenRes
import com.quanerex.android.singleplayer.billpayments.LayoutIds
import com.quanerex.android.singleplayer.billpayments.common.dto.ButtonAction
import com.quanerex.android.singleplayer.billpayments.common.dto.DeepLink
import com.quanerex.android.singleplayer.billpayments.common.extensions.AndesButtonExtensions
import com.quanerex.android.singleplayer.billpayments.common.mvvm.MobileActionLauncher
import com.quanerex.android.singleplayer.billpayments.common.mvvm.RunningFlagResetCallback
import com.quanerex.android.singleplayer.billpayments.common.networking.ErrorResponse
import com.quanerex.android.singleplayer.billpayments.common.utils.DeeplinkNavigator
import com.quanerex.android.singleplayer.billpayments.historicandpayment.tabpanel.ClickDispatcher
import com.quanerex.android.singleplayer.billpayments.home.schedules.dto.AdditionalInfo
import com.quanerex.android.singleplayer.billpayments.home.schedules.dto.HolidayResponse
import com.quanerex.android.singleplayer.billpayments.home.schedules.dto.PaymentScheduleScreen
import com.mercadopago.android.px.core.d
import com.mercadopago.android.px.core.presentation.extensions.h

/**
 * Observer callbacks of [SchedulePaymentActivity]; [callbackId] selects which one runs.
 */
class SchedulePaymentCallback(
    val activity: SchedulePaymentActivity,
    val callbackId: Int
) : Function1<Any?, Unit> {

    /**
     * Each branch casts result with an unchecked `as`, so a value of the wrong type, or null where
     * a non-null type is expected, throws instead of being skipped.
     */
    override fun invoke(result: Any?) {
        when (callbackId) {
            // The order of steps is fixed. It fills the subtitle, amount rows and detail rows,
            // then runs the view-model checks, stores the snackbar, rebuilds the menu and binds
            // the buttons and toolbar. It ends with setViewStateAsLayout.
            0 -> {
                val data = result as PaymentScheduleScreen
                val subTitle = data.subTitle
                val image = subTitle.image
                val lazy = activity.titleView
                // A missing subtitle image hides titleView with GONE rather than leaving an empty
                // slot.
                if (image == null) {
                    lazy.value.visibility = View.GONE
                } else {
                    lazy.value.visibility = View.VISIBLE
                    loadImageInto(image, lazy.value)
                }
                activity.descriptionView.value.text = subTitle.title
                activity.calendarView.value.text = subTitle.description
                val amounts = data.amounts
                if (amounts != null) {
                    // Each amount becomes one inflated row, appended in list order. The row is
                    // inflated with a null parent and attachToRoot false, so only addView attaches
                    // it. Running this branch again appends a second set of rows.
                    for (amount in amounts) {
                        val amountView = activity.layoutInflater.inflate(LayoutIds.billpayments_activity_schedule_payment_amount, null, false)
                        val titleView = amountView.findViewById<View>(BillPaymentsViewIds.billpayments_shedule_amount_title) as TextView
                        val valueView = amountView.findViewById<View>(BillPaymentsViewIds.billpayments_shedule_amount_value) as TextView
                        titleView.text = amount.title
                        valueView.text = amount.description
                        activity.buttonContainer.value.addView(amountView)
                    }
                }
                val details = data.details
                if (details != null) {
                    // Only the first detail that has an input gets the text field.
                    var inputShowed = false
                    for (detail in details) {
                        val detailView = activity.layoutInflater.inflate(LayoutIds.billpayments_activity_schedule_payment_detail, null, false)
                        val detailTitle = detailView.findViewById<View>(BillPaymentsViewIds.billpayments_pay_schedule_detail_title) as TextView
                        detailTitle.text = detail.title
                        val detailDescription = detailView.findViewById<View>(BillPaymentsViewIds.billpayments_pay_schedule_detail_value) as TextView
                        val description = detail.description
                        // A present description is passed through the view model's
                        // formatDetailDescription. A null description sets the text to null.
                        detailDescription.text = if (description != null) (activity.viewModel as SchedulePaymentViewModel).formatDetailDescription(description) else null
                        // With details A (no input), B (input) and C (input), only B shows the
                        // text field. C keeps its description because inputShowed is already true.
                        if (detail.input != null && !inputShowed) {
                            activity.inputText = detailView.findViewById<View>(BillPaymentsViewIds.billpayments_pay_schedule_detail_input) as AndesTextfield
                            activity.inputText.placeholder = detail.input.placeholder
                            val charLimit = detail.input.maxLength
                            // A maxLength of 20 sets the counter to 20. A null maxLength falls
                            // back to 140.
                            activity.inputText.counter = charLimit ?: 140
                            activity.inputText.visibility = View.VISIBLE
                            // Only this row hides its description, because the text field takes
                            // its place.
                            detailDescription.visibility = View.GONE
                            inputShowed = true
                        }
                        // sectionSeparator is a nullable Boolean. Only an explicit true reaches
                        // the divider call; false and null skip it.
                        if (detail.sectionSeparator == true) {
                            h.m(detailView.findViewById<View>(BillPaymentsViewIds.billpayments_pay_schedule_detail_divider))
                        }
                        activity.errorView.value.addView(detailView)
                    }
                }
                (activity.viewModel as SchedulePaymentViewModel).verifyAdditionalInfo(data.additionalInfo)
                (activity.viewModel as SchedulePaymentViewModel).verifyMessage(data.message)
                // Branch 2 reads this value later. If it is null, a closed-holiday result shows
                // nothing.
                activity.simpleScreen = data.snackBar
                // The activity is asked to rebuild its options menu, so the menu reflects the
                // screen data that has just arrived.
                activity.invalidateOptionsMenu()
                val buttonPrimary = data.buttonPrimary
                if (buttonPrimary != null) {
                    // The flag is true when buttonTertiary is null, so the margins below apply
                    // only when there is no tertiary button. With primary and tertiary both
                    // present, the primary button is bound but keeps its margins.
                    val hasTertiaryButton = data.buttonTertiary == null
                    AndesButtonExtensions.bindButton(activity.primaryButton, buttonPrimary)
                    // The primary button uses listener id 1 and the tertiary button uses id 0,
                    // both with their own ButtonAction.
                    activity.primaryButton.setOnClickListener(ScheduleButtonClickListener(activity, buttonPrimary, 1))
                    if (hasTertiaryButton) {
                        AndesButtonExtensions.setMargins(activity.primaryButton, activity.resources.getDimension(DimenRes.ui_2_5m).toInt(), activity.resources.getDimension(DimenRes.ui_2_5m).toInt(), activity.resources.getDimension(DimenRes.ui_3m).toInt(), 2)
                    }
                }
                val buttonSecondary = data.buttonSecondary
                if (buttonSecondary != null) {
                    AndesButtonExtensions.bindButton(activity.secondaryButton, buttonSecondary)
                    // A secondary-button click goes through ClickDispatcher with the whole screen
                    // data and id 11, not through ScheduleButtonClickListener.
                    activity.secondaryButton.setOnClickListener(ClickDispatcher(activity, data, 11))
                    val notFullscreenLayout = data.buttonTertiary == null
                    val secondButtonSolid = data.buttonPrimary == null
                    // Margins are set only when the secondary button is the sole button. For
                    // example, secondary plus tertiary skips them, and so does secondary plus
                    // primary.
                    if (notFullscreenLayout && secondButtonSolid) {
                        AndesButtonExtensions.setMargins(activity.secondaryButton, activity.resources.getDimension(DimenRes.ui_2_5m).toInt(), activity.resources.getDimension(DimenRes.ui_2_5m).toInt(), activity.resources.getDimension(DimenRes.ui_3m).toInt(), 2)
                    }
                }
                val buttonTertiary = data.buttonTertiary
                if (buttonTertiary != null) {
                    // The tertiary button is bound to loadingView4.
                    AndesButtonExtensions.bindButton(activity.loadingView4.value, buttonTertiary)
                    activity.loadingView4.value.setOnClickListener(ScheduleButtonClickListener(activity, buttonTertiary, 0))
                }
                // toolbarView gets the back icon and listener id 1. contentView gets id 0 on the
                // next lines.
                h.m(activity.toolbarView.value)
                activity.toolbarView.value.setImageResource(BillpaymentsResources.billpayments_icon_back)
                activity.toolbarView.value.setOnClickListener(SchedulePaymentClickListener(activity, 1))
                activity.contentView.value.setOnClickListener(SchedulePaymentClickListener(activity, 0))
                (activity.viewModel as SchedulePaymentViewModel).setViewStateAsLayout()
            }
            1 -> {
                // Only the inner deepLink string is passed on. openUrlOrFinish receives the
                // activity so it can open that link or finish.
                val deepLink = result as DeepLink
                val deepLink2 = deepLink.deepLink
                DeeplinkNavigator.openUrlOrFinish(activity, deepLink2)
            }
            2 -> {
                val holidayResponse = result as HolidayResponse
                // Nothing happens when the holiday response says the service is open.
                if (!holidayResponse.isOpen) {
                    val view = activity.labelView.value
                    val description = activity.simpleScreen?.description
                    // The snackbar is anchored on labelView and is built only when the stored
                    // snackBar has a description.
                    if (description != null) {
                        val andesSnackbar = AndesSnackbar(activity, view, AndesSnackbarType.NEUTRAL, description, AndesSnackbarDuration.NORMAL)
                        val simpleScreenTitle = activity.simpleScreen?.title
                        // The action is attached, and n() is called, only when a title is also
                        // present. A description alone builds a snackbar without either step.
                        if (simpleScreenTitle != null) {
                            andesSnackbar.setAction(AndesSnackbarAction(simpleScreenTitle, a(andesSnackbar, 2)))
                            andesSnackbar.n()
                        }
                    }
                }
            }
            3 -> {
                val info = result as AdditionalInfo
                // amountView is shown, infoView takes the title, and each item becomes one row
                // appended to dateView. Earlier rows are not cleared, so repeated results add more
                // rows.
                activity.amountView.value.visibility = View.VISIBLE
                activity.infoView.value.text = info.title
                for (item in info.items) {
                    val itemView = activity.layoutInflater.inflate(LayoutIds.billpayments_activity_schedule_payment_additional_info, null, false)
                    (itemView.findViewById<View>(BillPaymentsViewIds.billpayments_schedule_additional_info_item_value) as TextView).text = item
                    activity.dateView.value.addView(itemView)
                }
            }
            4 -> {
                val text = result as String
                // Only the primary button's label changes; its binding and listener stay as branch
                // 0 set them.
                activity.primaryButton.text = text
            }
            5 -> {
                // The secondary button's loading state follows the Boolean exactly, so true shows
                // loading and false clears it.
                val forceDisplayBindingState = result as Boolean
                activity.secondaryButton.isLoading = forceDisplayBindingState
            }
            6 -> {
                val checkoutResults = result as d
                // Branches 6 and 7 both just clear the secondary button's loading state, after the
                // cast checks the payload type.
                activity.secondaryButton.isLoading = false
            }
            7 -> {
                val errorResponse = result as ErrorResponse
                activity.secondaryButton.isLoading = false
            }
            else -> {
                // Every callbackId other than 0–7 lands here and expects a ButtonAction.
                val action = result as ButtonAction
                val actionTarget = action.target
                val actionConfig = action.configurationBundle
                val viewModel = activity.viewModel
                val onSuccess = RunningFlagResetCallback(viewModel, 0)
                val onError = RunningFlagResetCallback(viewModel, 1)
                // Two RunningFlagResetCallback instances share the same view model, with ids 0 and
                // 1. The first is wrapped in UiEventMapper with id 28 and passed before the
                // second. Both go to launchMobileAction with the action's target and configuration
                // bundle.
                MobileActionLauncher.launchMobileAction(activity, actionTarget, actionConfig, UiEventMapper(onSuccess, 28), onError)
            }
        }
    }
}
