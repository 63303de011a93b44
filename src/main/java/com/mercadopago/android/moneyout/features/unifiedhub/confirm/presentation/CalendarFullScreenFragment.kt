/*
 * Full-screen date picker for choosing a transfer date. When the view is created, it reads the
 * schedule calendar settings from TransferSessionRepository to bound the picker and to set the
 * title and button text. Picker changes update selectedDate. The continue button hands that date
 * to dateChangeCallback and then navigates back, so the caller must set the callback before the
 * user taps continue.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.confirm.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.mercadopago.android.moneyout.LayoutResources
import com.mercadopago.android.moneyout.MoneyoutDrawable
import com.mercadopago.android.moneyout.databinding.CalendarFullScreenBinding
import com.mercadopago.android.moneyout.features.unifiedhub.transfer.TransferSessionRepository
import java.util.Calendar
import java.util.Date

class CalendarFullScreenFragment : Fragment() {

    lateinit var binding: CalendarFullScreenBinding

    /**
     * Starts as the current moment, is replaced by the minimum date when calendar settings exist,
     * then by each picker selection.
     */
    var selectedDate: Calendar = Calendar.getInstance()

    var dateChangeCallback: ((Date) -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = CalendarFullScreenBinding.bind(
            inflater.inflate(LayoutResources.moneyout_fragment_calendar_full_screen, container, false)
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding.toolbar) {
            navigationIcon = ContextCompat.getDrawable(context, MoneyoutDrawable.ic_baseline_arrow_back_24)
            setNavigationOnClickListener {
                activity?.onBackPressedDispatcher?.onBackPressed()
            }
        }

        TransferSessionRepository()
        val transferOptions = TransferSessionRepository.transferOptions
        // With no schedule calendar configured, the picker keeps its default bounds and the title
        // and button keep their layout text.
        transferOptions?.schedule?.calendar?.let {
            with(binding.datePicker) {
                setupButtonVisibility(false)
                val minDate = Calendar.getInstance().apply {
                    // When allowToday isn't true start from tomorrow
                    add(Calendar.DATE, if (it.allowToday != true) 1 else 0)
                }
                selectedDate = minDate
                setupMinDate(minDate.timeInMillis)
                val maxDate = Calendar.getInstance().apply {
                    // Example: allowToday false with offset 30 limits the choice to the range from
                    // tomorrow to 30 days from now.
                    add(Calendar.DATE, it.offset)
                }
                setupMaxDate(maxDate.timeInMillis)
            }

            binding.continueButton.text = it.continueButtonFull
            binding.title.text = it.title.text
        }
        with(binding.datePicker) {
            setDateListener {
                selectedDate = it
            }
        }
        binding.continueButton.setOnClickListener {
            // With no callback set, the chosen date is dropped and the screen just closes.
            dateChangeCallback?.invoke(selectedDate.time)
            activity?.onBackPressedDispatcher?.onBackPressed()
        }
    }

    companion object
}
