/*
 * Shows a review-and-confirm row offering an immediate or a scheduled transfer, with a date picker
 * inside a bottom sheet for changing the date. The host calls bindTransferOptions with the options
 * and a bottom sheet. That fills the row from the schedule and immediate data and wires the edit
 * button, which opens the picker. Picking a date rebinds the row to the immediate data when the
 * date is today, or to the schedule data otherwise. It also updates transferType and reports the
 * new texts and date through the public callbacks. selectedDate and startOnSunday are read each
 * time the picker opens, so they must be set before the user taps edit.
 */
package com.mercadopago.android.moneyout.commons.uicomponents.reviewandconfirm.transferOptionSection

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.android.andesui.bottomsheet.AndesBottomSheet
import com.quanerex.android.andesui.bottomsheet.title.AndesBottomSheetTitleAlignment
import com.quanerex.android.andesui.datepicker.startofweek.AndesDatePickerStartOfWeek
import com.mercadopago.android.digital_accounts_components.track_handler.TrackHandlerImp
import com.mercadopago.android.digital_accounts_components.track_handler.TrackListener
import com.mercadopago.android.digital_accounts_components.utils.ViewUtils
import com.mercadopago.android.moneyout.commons.tracking.TrackBuilders
import com.mercadopago.android.moneyout.commons.utils.setImageFromUrl
import com.mercadopago.android.moneyout.databinding.DatePickerBinding
import com.mercadopago.android.moneyout.databinding.TransferOptionSectionBinding
import com.mercadopago.android.moneyout.features.unifiedhub.confirm.TransferType
import com.mercadopago.android.moneyout.features.unifiedhub.confirm.formatDate
import com.mercadopago.android.moneyout.features.unifiedhub.confirm.isToday
import com.mercadopago.android.moneyout.features.unifiedhub.transfer.TransferSessionRepository
import java.util.Calendar

@StabilityInferred(parameters = 0)
class TransferOptionSection @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated and attached to this layout on first access, and every binding helper goes through
     * it, so the row's child views exist only once this has been read.
     */
    val binding: TransferOptionSectionBinding by lazy {
        TransferOptionSectionBinding.inflate(LayoutInflater.from(context), this, true)
    }
    private val transferState = TransferSessionRepository()

    /**
     * Lazy, so no track handler is created unless the edit button is tapped.
     */
    private val trackHandler = lazy { createTrackHandler() }

    private fun getTrackHandler() = trackHandler.value

    private fun createTrackHandler(): TrackListener {
        return TrackHandlerImp()
    }

    /**
     * Stored by bindTransferOptions and read later by the picker texts, the min-date rule and the
     * date listener; while it is null those give null texts and no rebinding.
     */
    private var transferOptions: PXTransferOptions? = null
    /**
     * Preselected in the picker when it opens; picking a date does not write back here, the date
     * goes to onSelectedDateChange instead.
     */
    var selectedDate: Calendar? = null

    /**
     * Set to SCHEDULED at bind time when the schedule has a calendar value, and to IMMEDIATE or
     * SCHEDULED on each picked date; otherwise it stays null.
     */
    var transferType: TransferType? = null
    var onSelectedDateChange: ((Calendar) -> Unit)? = null
    var onHeaderTitleTextChange: ((String?) -> Unit)? = null
    var startOnSunday: Boolean? = null

    /**
     * Receives the continue-button title and its loading title for the picked date; either may be
     * null.
     */
    var onContinueButtonTextChange: ((String?, String?) -> Unit)? = null

    private fun setDatePickerTexts(datePicker: DatePickerBinding) {
        datePicker.continueButton.text = transferOptions?.schedule?.calendar?.continueButtonSheet
        datePicker.title.text = transferOptions?.schedule?.calendar?.title?.text
    }

    private fun setSelectedDate(datePicker: DatePickerBinding) {
        selectedDate?.let { calendar ->
            datePicker.datePicker.z0(calendar.timeInMillis)
        }
    }
    private fun setStarOnSunday(datePicker: DatePickerBinding) {
        // true gives a Sunday start and false a Monday start; null leaves the picker's own
        // default.
        startOnSunday?.let { mondayToFriday ->
            datePicker.datePicker.setStartOfWeek(if (mondayToFriday) AndesDatePickerStartOfWeek.SUNDAY else AndesDatePickerStartOfWeek.MONDAY)
        }
    }

    private fun getDatePickerListener() = object : com.quanerex.android.andesui.datepicker.b {
        override fun a(date: Calendar) {
            // Takes the immediate texts when the date is today and the schedule texts otherwise,
            // rebinds the row with the matching option, then notifies in this order: button texts,
            // header title, date.
            var headerTitle: String?
            var continueButtonTitle: String?
            var continueButtonLoadingTitle: String?
            if (isToday(date)) {
                continueButtonTitle = transferOptions?.immediate?.continueButtonTitle
                continueButtonLoadingTitle = transferOptions?.immediate?.continueButtonLoadingTitle
                headerTitle = transferOptions?.immediate?.headerTitle
                transferOptions?.immediate?.let {
                    binding.bindImmediateOption(it)
                }
                transferType = TransferType.IMMEDIATE
            } else {
                continueButtonTitle = transferOptions?.schedule?.continueButtonTitle
                continueButtonLoadingTitle = transferOptions?.schedule?.continueButtonLoadingTitle
                headerTitle = transferOptions?.schedule?.headerTitle
                transferOptions?.schedule?.let {
                    binding.bindScheduleOption(it)
                }
                transferType = TransferType.SCHEDULED
            }
            binding.optionDate.text = formatDate(date.time)
            onContinueButtonTextChange?.invoke(continueButtonTitle, continueButtonLoadingTitle)
            onHeaderTitleTextChange?.invoke(headerTitle)
            onSelectedDateChange?.invoke(date)

        }
    }

    fun bindTransferOptions(
        transferOptions: PXTransferOptions,
        bottomSheet: AndesBottomSheet,
    ) {
        with(binding) {
            this@TransferOptionSection.transferOptions = transferOptions
            // Hidden first, so it ends up visible only if a bound option supplies edit button
            // text; the click listener below is attached only in that case.
            ViewUtils.setVisible(optionButton, false)
            // Schedule option
            if (transferOptions.schedule?.active == true) {
                transferOptions.schedule?.let {
                    bindScheduleOption(it)
                }
                transferOptions.schedule?.calendar?.value?.let {
                    binding.optionDate.text = it
                    transferType = TransferType.SCHEDULED
                }
                ViewUtils.setVisible(root, true)
            }

            // Immediate option
            if (transferOptions.immediate?.active == true) {
                // Runs after the schedule binding, so when both options are active the immediate
                // icon, title and subtitle replace the schedule ones and the date view is hidden,
                // while transferType keeps any SCHEDULED value set above.
                binding.bindImmediateOption(
                    pxImmediate = transferOptions.immediate
                )
            }

            if (ViewUtils.isVisible(optionButton)) {
                optionButton.setOnClickListener {
                    openEditDatePicker(bottomSheet, transferOptions)
                }
            }
        }
    }

    private fun openEditDatePicker(sheet: AndesBottomSheet, options: PXTransferOptions) {
        // With isSweepEnrollment true the event carries productSolutionSelected as checkout_flow,
        // or an empty string when that is null; otherwise it has no extra data.
        val track = if (transferState.isSweepEnrollment == true) TrackBuilders.createMoneyOutTrack("/money_out/transfers/review_and_confirm/px/edit_date", hashMapOf("checkout_flow" to (transferState.productSolutionSelected ?: "")))
        else TrackBuilders.createMoneyOutTrack("/money_out/transfers/review_and_confirm/px/edit_date", null)
        getTrackHandler().handleTrack(track)
        DatePickerBinding.inflate(LayoutInflater.from(sheet.context)).apply {
            setDatePickerTexts(this)
            datePicker.setDateListener(getDatePickerListener())
            // Only closes the sheet; each picked date has already been delivered through the
            // listener.
            continueButton.setOnClickListener {
                sheet.dismiss()
            }
            datePicker.apply {
                setupButtonVisibility(false)
                val today: Calendar = Calendar.getInstance()
                // Adding days to today date to enable tomorrow as selectable date
                today.add(Calendar.DATE, transferOptions?.schedule?.calendar?.allowToday?.let {
                    // allowToday true adds 0 days and false or missing adds 1, so the earliest
                    // selectable date is today or tomorrow.
                    if (it) 0 else 1
                } ?: 1)
                setupMinDate(today.timeInMillis)
                options.schedule?.calendar?.offset?.let {
                    // Counted from the min date, not from now: with allowToday false and offset
                    // 30, min is tomorrow and max is 31 days from now; with no offset, min and max
                    // fall on the same day.
                    today.add(Calendar.DATE, options.schedule?.calendar?.offset!!)
                }
                setupMaxDate(today.timeInMillis)
            }
            setSelectedDate(this)
            setStarOnSunday(this)
            // The only visible title is the picker layout's own one, set in setDatePickerTexts.
            sheet.titleText = null
            sheet.titleAlignment = AndesBottomSheetTitleAlignment.CENTERED
            sheet.F()
            sheet.setContent(this.root)
            sheet.D()
        }
    }

    /**
     * The date text comes from calendar.value, and the edit button is only ever shown here, never
     * hidden, when editButton is non-null.
     */
    private fun TransferOptionSectionBinding.bindScheduleOption(schedule: PXTransferOptions.PxSchedule) {
        optionIcon.setImageFromUrl(schedule.icon)
        ViewUtils.setTextOrHide(optionTitle, schedule.title)
        ViewUtils.setTextOrHide(optionSubtitle, schedule.subtitle)
        ViewUtils.setTextOrHide(optionDate, schedule.calendar?.value)
        schedule.editButton?.let { editButton ->
            with(optionButton) {
                text = editButton
                ViewUtils.setVisible(this, true)
            }
        }
    }

    /**
     * Takes a nullable option and passes its possibly null fields straight on; like the schedule
     * binding it can show the edit button but never hides it, and it hides the date view when that
     * view is visible.
     */
    private fun TransferOptionSectionBinding.bindImmediateOption(pxImmediate: PXTransferOptions.PxImmediate?) {
        optionIcon.setImageFromUrl(pxImmediate?.icon)
        ViewUtils.setTextOrHide(optionTitle, pxImmediate?.title)
        ViewUtils.setTextOrHide(optionSubtitle, pxImmediate?.subtitle)
        pxImmediate?.editButton?.let { editButton ->
            with(optionButton) {
                text = editButton
                ViewUtils.setVisible(this, true)
            }
        }
        if (ViewUtils.isVisible(optionDate)) {
            ViewUtils.setVisible(optionDate, false)
        }
    }

    private companion object
}
