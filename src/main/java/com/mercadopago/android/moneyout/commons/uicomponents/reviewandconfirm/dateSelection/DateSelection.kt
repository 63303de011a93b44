package com.mercadopago.android.moneyout.commons.uicomponents.reviewandconfirm.dateSelection

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.lifecycleScope
import com.quanerex.android.andesui.R
import com.quanerex.android.andesui.bottomsheet.AndesBottomSheet
import com.quanerex.android.andesui.radiobutton.status.AndesRadioButtonStatus
import com.quanerex.android.andesui.radiobutton.type.AndesRadioButtonType
import com.mercadopago.android.digital_accounts_components.utils.Generated
import com.mercadopago.android.digital_accounts_components.utils.getColorCompat
import com.mercadopago.android.digital_accounts_components.utils.setVisible
import com.mercadopago.android.moneyin.v2.debin.dashboard.presentation.bankaccounts.adapters.PaymentMethodClickListener
import com.mercadopago.android.moneyout.LayoutResources
import com.mercadopago.android.moneyout.commons.utils.getTranslatedText
import com.mercadopago.android.moneyout.databinding.DateSelectionBinding
import com.mercadopago.android.moneyout.features.unifiedhub.confirm.TransferType
import com.mercadopago.android.moneyout.features.unifiedhub.confirm.formatDate
import java.util.Calendar
import kotlinx.coroutines.launch

@Generated
@StabilityInferred(parameters = 0)
class DateSelection @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) {

    var onSelectedOptionChange: ((TransferType) -> Unit)? = null
    var onSelectedDateChange: ((Calendar) -> Unit)? = null

    var startOnSunday: Boolean? = null
    var selectedDate: Calendar? = null

    val binding: DateSelectionBinding
    var scheduledDatePickText: String = ""
    var scheduledDateEditText: String = ""

    init {
        val view = LayoutInflater.from(context).inflate(LayoutResources.moneyout_date_selection, this, false)
        addView(view)
        binding = DateSelectionBinding.bind(view)
    }

    fun setOptionsEnabled(enabled: Boolean) {
        binding.immediateOption.setEnabled(enabled)
        binding.scheduleOption.setEnabled(enabled)
    }

    fun configure(transferOptions: TransferOptions, bottomSheet: AndesBottomSheet, texts: Map<String, String>) {
        val immediateOption = binding.immediateOption
        val andesRadioButtonDescriptionText = binding.immediateOptionDescription

        val scheduleOption = binding.scheduleOption
        val scheduleAction = binding.scheduleAction

        if (transferOptions.immediate.disabled) {
            immediateOption.setEnabled(false)
            immediateOption.setType(AndesRadioButtonType.DISABLED)
            andesRadioButtonDescriptionText.setTextColor(getColorCompat(R.color.andes_gray_100, context))
        }
        if (transferOptions.schedule.disabled) {
            scheduleOption.setEnabled(false)
            scheduleOption.setType(AndesRadioButtonType.DISABLED)
        }

        (context as AppCompatActivity).lifecycleScope.launch {
            immediateOption.setText(getTranslatedText("transfer_ryc_immediate_transfer_title", texts, null))
            andesRadioButtonDescriptionText.setText(getTranslatedText("transfer_ryc_immediate_transfer_subtitle", texts, null))

            scheduleOption.setText(getTranslatedText("transfer_ryc_scheduled_transfer_title", texts, null))
            scheduledDatePickText = getTranslatedText("transfer_ryc_pick_scheduled_date", texts, null)
            scheduledDateEditText = getTranslatedText("transfer_ryc_edit_scheduled_date", texts, null)
            scheduleAction.setText(scheduledDatePickText)
        }

        scheduleOption.setupCallback(TransferTypeClickListener(scheduleOption, immediateOption, scheduleAction, this, 0))
        immediateOption.setupCallback(TransferTypeClickListener(immediateOption, scheduleOption, scheduleAction, this, 1))

        // Preselect the first option that is not disabled
        if (immediateOption.getType() == AndesRadioButtonType.IDLE) {
            immediateOption.setStatus(AndesRadioButtonStatus.SELECTED)
        } else {
            if (scheduleOption.getType() == AndesRadioButtonType.IDLE) {
                scheduleOption.setStatus(AndesRadioButtonStatus.SELECTED)
                scheduleAction.setVisible(true)
            }
        }

        transferOptions.schedule.value?.let {
            binding.selectedDate.setText(it)
            scheduleAction.setVisible(false)
        }

        selectedDate?.let {
            it.time?.let { time ->
                binding.selectedDate.text = formatDate(time)
                scheduleAction.setVisible(false)
            }
        }

        binding.root.setVisible(true)
        scheduleAction.setOnClickListener(
            PaymentMethodClickListener(11, this, transferOptions, bottomSheet)
        )
    }

    fun getSelectedOption(): TransferType? {
        return when {
            binding.immediateOption.getStatus() == AndesRadioButtonStatus.SELECTED -> TransferType.IMMEDIATE
            binding.scheduleOption.getStatus() == AndesRadioButtonStatus.SELECTED -> TransferType.SCHEDULED
            else -> null
        }
    }
}
