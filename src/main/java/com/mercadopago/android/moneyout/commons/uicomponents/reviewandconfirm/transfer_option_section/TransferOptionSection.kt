/*
 * A custom ConstraintLayout that shows a transfer timing option, scheduled or immediate, and lets
 * the user pick a date in a bottom sheet. bindOptions stores the options, binds the schedule and
 * then the immediate option into the same views, and wires the edit button to open the sheet.
 * showEditDateSheet sends a tracking event, builds a date picker limited by a minimum and maximum
 * date, applies the preselected date and week start, and sets the picker as the sheet's content.
 * selectedDate and startOnSunday are only read when the sheet opens, so they must be set before
 * the edit button is tapped.
 */
package com.mercadopago.android.moneyout.commons.uicomponents.reviewandconfirm.transfer_option_section

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.android.andesui.bottomsheet.AndesBottomSheet
import com.quanerex.android.andesui.bottomsheet.title.AndesBottomSheetTitleAlignment
import com.quanerex.android.andesui.datepicker.startofweek.AndesDatePickerStartOfWeek
import com.quanerex.android.on.demand.resources.core.ktx.b
import com.mercadopago.android.digital_accounts_components.track_handler.TrackHandler
import com.mercadopago.android.digital_accounts_components.track_handler.impl.TrackHandlerImpl
import com.mercadopago.android.digital_accounts_components.utils.isViewVisible
import com.mercadopago.android.digital_accounts_components.utils.setTextOrHide
import com.mercadopago.android.digital_accounts_components.utils.setVisible
import com.mercadopago.android.moneyout.LayoutResources
import com.mercadopago.android.moneyout.commons.tracking.TrackingEvents
import com.mercadopago.android.moneyout.databinding.BottomSheetDatePickerBinding
import com.mercadopago.android.moneyout.databinding.TransferOptionSectionBinding
import com.mercadopago.android.moneyout.features.unifiedhub.confirm.TransferType
import com.mercadopago.android.moneyout.features.unifiedhub.transfer.TransferFlowState
import java.util.Calendar

class TransferOptionSection @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The layout is inflated without attaching and then added by hand, so the first access to
     * binding adds the child view to this layout.
     */
    val binding: TransferOptionSectionBinding by lazy {
        val view = LayoutInflater.from(context).inflate(
            LayoutResources.moneyout_ryc_transfer_option_section,
            this@TransferOptionSection,
            false
        )
        addView(view)
        TransferOptionSectionBinding.bind(view)
    }

    /**
     * Each view creates its own TransferFlowState; showEditDateSheet reads the checkout-flow
     * fields from it to choose the tracking properties.
     */
    private val transferHolder: TransferFlowState = TransferFlowState()

    private val trackHandler: TrackHandler by lazy { TrackHandlerImpl.create() }

    var selectedDate: Calendar? = null

    var transferType: TransferType? = null

    /**
     * Each read builds a new DatePickerListener that wraps this view.
     */
    private val datePickerListener: DatePickerListener
        get() = DatePickerListener(this)

    var onSelectedDateChange: ((Calendar?) -> Unit)? = null

    var onHeaderTitleTextChange: ((String?) -> Unit)? = null

    var onContinueButtonTextChange: ((String?, String?) -> Unit)? = null

    var startOnSunday: Boolean? = null

    private var transferOptions: PXTransferOptions? = null

    fun bindOptions(
        bottomSheet: AndesBottomSheet,
        transferOptions: PXTransferOptions
    ): Unit = binding.run {
        this@TransferOptionSection.transferOptions = transferOptions
        // Hiding the button first means it ends up visible only if a bound option supplies an
        // editButton text.
        optionButton.setVisible(false)
        // transferType becomes SCHEDULED only when the schedule is active and has a calendar
        // value. Nothing in this method clears it otherwise.
        transferOptions.schedule?.takeIf { it.active }?.let { pxSchedule ->
            bindScheduleOption(binding, pxSchedule)
            pxSchedule.calendar?.value?.let {
                optionDate.text = it
                transferType = TransferType.SCHEDULED
            }
            root.setVisible(true)
        }
        // The immediate option is bound after the schedule into the same icon, title and subtitle
        // views. When both are active, the immediate texts replace the schedule ones and the date
        // is hidden.
        transferOptions.immediate?.takeIf { it.active }?.let { pxImmediate ->
            bindImmediateOption(binding, pxImmediate)
        }
        // The click listener is attached only if one of the bindings made the button visible.
        if (optionButton.isViewVisible()) {
            optionButton.setOnClickListener {
                bottomSheet.showEditDateSheet(transferOptions)
            }
        }
    }

    private fun AndesBottomSheet.showEditDateSheet(transferOptions: PXTransferOptions) {
        val aux = Calendar.getInstance()
        val trackPath = "/money_out/transfers/review_and_confirm/px/edit_date"
        // The checkout_flow property is added only when isCheckoutFlow is exactly true. A null
        // value takes the else branch.
        if (
            transferHolder.isCheckoutFlow == true
        ) {
            trackHandler.trackEvent(
                TrackingEvents.createTrack(
                    trackPath,
                    mapOf("checkout_flow" to (transferHolder.checkoutFlow ?: ""))
                )
            )
        } else {
            trackHandler.trackEvent(
                TrackingEvents.createTrack(trackPath, null)
            )
        }
        val datePickerBinding: BottomSheetDatePickerBinding =
            BottomSheetDatePickerBinding.inflate(
                LayoutInflater.from(context)
            ).apply {
                // The texts come from the stored transferOptions field, not from the parameter
                // passed to this method.
                setDatePickerTexts(this)
                datePicker.setDateListener(datePickerListener)
                // Continue only dismisses the sheet. The picked date reaches this view through the
                // date listener.
                continueButton.setOnClickListener {
                    dismiss()
                }
                datePicker.setupButtonVisibility(false)
                // Earliest selectable day is today only when the stored options allow it, otherwise tomorrow
                aux.add(
                    Calendar.DATE,
                    if (this@TransferOptionSection.transferOptions?.schedule?.calendar?.allowToday == true) DEFAULT_VALUE else 1
                )
                datePicker.setupMinDate(aux.timeInMillis)
                // The offset is added to aux after the minimum was applied, so it counts from the
                // minimum date. For example, with allowToday false and an offset of 30, the
                // minimum is tomorrow and the maximum is 31 days from today. A null offset leaves
                // the maximum equal to the minimum.
                transferOptions.schedule?.calendar?.offset?.run {
                    aux.add(Calendar.DATE, transferOptions.schedule.calendar.offset)
                }
                datePicker.setupMaxDate(aux.timeInMillis)
            }

        // If a date was chosen earlier, it is passed to the picker in milliseconds.
        setSelectedDate(datePickerBinding)

        setStarOnSunday(datePickerBinding)
        setTitleText(null)
        setTitleAlignment(AndesBottomSheetTitleAlignment.CENTERED)
        G()
        // The content is set after the title and alignment have been configured.
        setContent(datePickerBinding.root)
        D()
    }

    private fun setSelectedDate(datePickerBinding: BottomSheetDatePickerBinding) {
        selectedDate?.timeInMillis?.let { datePickerBinding.datePicker.H0(it) }
    }

    private fun setDatePickerTexts(datePickerBinding: BottomSheetDatePickerBinding) {
        datePickerBinding.continueButton.text =
            transferOptions?.schedule?.calendar?.continueButtonSheet
        datePickerBinding.title.text = transferOptions?.schedule?.calendar?.title?.text
    }

    private fun setStarOnSunday(datePickerBinding: BottomSheetDatePickerBinding) {
        // A null startOnSunday leaves the picker's own start of week unchanged.
        if (startOnSunday != null) {
            datePickerBinding.datePicker.setStartOfWeek(
                if (startOnSunday == true) {
                    AndesDatePickerStartOfWeek.SUNDAY
                } else {
                    AndesDatePickerStartOfWeek.MONDAY
                }
            )
        }
    }

    companion object {
        private fun bindScheduleOption(
            binding: TransferOptionSectionBinding,
            schedule: PXTransferOptions.PxSchedule
        ) = with(binding) {
            // Each text field goes through setTextOrHide, so a missing value hides its view
            // instead of showing stale text.
            schedule.icon?.let { b(optionIcon, it) }
            optionTitle.setTextOrHide(schedule.title)
            optionSubtitle.setTextOrHide(schedule.subtitle)
            optionDate.setTextOrHide(schedule.calendar?.value)
            // A null editButton leaves the button hidden, as bindOptions set it.
            schedule.editButton?.let {
                optionButton.text = it
                optionButton.setVisible(true)
            }
        }

        private fun bindImmediateOption(
            binding: TransferOptionSectionBinding,
            immediate: PXTransferOptions.PxImmediate?
        ) = with(binding) {
            immediate?.icon?.let { b(optionIcon, it) }
            optionTitle.setTextOrHide(immediate?.title)
            optionSubtitle.setTextOrHide(immediate?.subtitle)
            immediate?.editButton?.let {
                optionButton.text = it
                optionButton.setVisible(true)
            }
            // Hiding the date view here clears any date that the schedule binding showed.
            if (optionDate.isViewVisible()) {
                optionDate.setVisible(false)
            }
        }

        /**
         * Used as a zero-day shift, so the minimum selectable date is today.
         */
        private const val DEFAULT_VALUE = 0
    }
}
