package com.mercadopago.android.moneyout.commons.uicomponents.reviewandconfirm.date_selection

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.quanerex.android.andesui.R
import com.quanerex.android.andesui.bottomsheet.AndesBottomSheet
import com.quanerex.android.andesui.radiobutton.status.AndesRadioButtonStatus
import com.quanerex.android.andesui.radiobutton.type.AndesRadioButtonType
import com.mercadopago.android.digital_accounts_components.utils.Generated
import com.mercadopago.android.digital_accounts_components.utils.setVisible
import com.mercadopago.android.moneyin.v2.debin.dashboard.presentation.bankaccounts.adapters.OptionClickListener
import com.mercadopago.android.moneyout.commons.utils.TextResolver
import com.mercadopago.android.moneyout.databinding.DateSelectionBinding
import com.mercadopago.android.moneyout.features.unifiedhub.confirm.DateFormatter
import com.mercadopago.android.moneyout.features.unifiedhub.confirm.TransferType
import kotlinx.coroutines.launch
import java.util.Calendar

@Generated
internal class DateSelection @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    val binding = DateSelectionBinding.bind(LayoutInflater.from(context).inflate(com.mercadopago.android.moneyout.R.layout.moneyout_date_selection,this,false).also { addView(it) })
    var selectedDate : Calendar? = null
    private var scheduledDateText: String = ""
    private var changeScheduledDateText: String = ""
    var onSelectedOptionChange: ((TransferType) -> Unit)? = null
    var onSelectedDateChange: ((Calendar) -> Unit)? = null
    fun setOptionsEnabled(enabled: Boolean){
        binding.immediateOption.isEnabled = enabled
        binding.scheduleOption.isEnabled = enabled
    }

    var startOnSunday: Boolean? = null

    fun configure(transferOptions: TransferOptions, sheet: AndesBottomSheet?, texts: Map<String, String>) {
        with(binding) {
            with(immediateOption) {
                if (transferOptions.immediate.disabled) {
                    isEnabled = false
                    type = AndesRadioButtonType.DISABLED
                    immediateOptionDescription.setTextColor(ContextCompat.getColor(this@DateSelection.context, R.color.andes_gray_100))
                }
            }
            scheduleOption.apply {
                if (transferOptions.schedule.disabled) {
                    isEnabled = false
                    type = AndesRadioButtonType.DISABLED
                }
            }
            with(context as AppCompatActivity) {
                lifecycleScope.launch {

                    immediateOption.text =
                        TextResolver.resolve("transfer_ryc_immediate_transfer_title", texts, null)
                    immediateOptionDescription.text =
                        TextResolver.resolve("transfer_ryc_immediate_transfer_subtitle", texts, null)
                    scheduleOption.text =
                        TextResolver.resolve("transfer_ryc_scheduled_transfer_title", texts, null)
                    scheduledDateText =
                        TextResolver.resolve("transfer_ryc_pick_scheduled_date", texts, null)
                    changeScheduledDateText =
                        TextResolver.resolve("transfer_ryc_edit_scheduled_date", texts, null)
                    scheduleAction.text = scheduledDateText
                }
            }
            scheduleOption.setupCallback(
                DateSelectionOptionCallback(
                    scheduleOption,
                    immediateOption,
                    scheduleAction,
                    this@DateSelection,
                    0
                )
            )
            immediateOption.setupCallback(
                DateSelectionOptionCallback(
                    immediateOption,
                    scheduleOption,
                    scheduleAction,
                    this@DateSelection,
                    1
                )
            )
            if(immediateOption.type == AndesRadioButtonType.IDLE) {
                immediateOption.status = AndesRadioButtonStatus.SELECTED
            }
            else if(scheduleOption.type == AndesRadioButtonType.IDLE){
                scheduleOption.status = AndesRadioButtonStatus.SELECTED
                scheduleAction.setVisible(true)

            }
            transferOptions.schedule.value?.let {
                scheduledDate.text = it
                scheduleAction.setVisible(false)
            }
            selectedDate?.time?.apply {
                scheduledDate.text = DateFormatter.formatDate(this)
                scheduleAction.setVisible(false)
            }
            root.setVisible(true)
            scheduleAction.setOnClickListener(OptionClickListener(16,this@DateSelection,transferOptions,sheet))
        }
    }

    fun getSelectedOption(): TransferType? {
        return when {
            binding.immediateOption.status == AndesRadioButtonStatus.SELECTED -> TransferType.IMMEDIATE
            binding.scheduleOption.status == AndesRadioButtonStatus.SELECTED -> TransferType.SCHEDULED
            else -> null
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
