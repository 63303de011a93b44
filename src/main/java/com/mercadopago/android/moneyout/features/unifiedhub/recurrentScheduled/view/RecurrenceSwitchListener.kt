/*
 * Reacts to the recurrence switch. When it is checked, the listener shows the frequency selector
 * rows and disables continue. It then clears any selected frequency, starts recurrence in the view
 * model for the date held in dateRef and observes postStatus with a frequency handler. Any other
 * status resets the frequency section.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.recurrentScheduled.view

import com.quanerex.android.andesui.switchandes.b
import com.quanerex.android.andesui.switchandes.status.AndesSwitchStatus
import com.mercadopago.android.moneyout.features.unifiedhub.recurrentScheduled.model.RecurrenceDate
import com.mercadopago.android.px.core.presentation.extensions.h
import kotlin.jvm.internal.Ref

class RecurrenceSwitchListener(
    val activity: RecurrenceCalendarActivity,
    val dateRef: Ref.ObjectRef<RecurrenceDate>
) : b {

    override fun x3(andesSwitch: AndesSwitchStatus) {
        // The date is read from the reference at each toggle, so whatever was stored there last is
        // what initRecurrence receives.
        val date = dateRef.element
        when (andesSwitch) {
            AndesSwitchStatus.CHECKED -> {
                with(activity.binding) {
                    h.m(freeSeparator)
                    h.m(frequencySelector)
                    h.m(frecuencySelectorText)
                    h.m(frecuencySelectorButon)
                    continueButton.isEnabled = false
                    frecuencySelectorText.text = activity.frequencyText
                }
                // Cleared so continue stays disabled until a frequency is chosen in the list and
                // confirmed with the done button.
                activity.selectedFrequency = null
                activity.viewModel.initRecurrence(date)
                // Each check wraps a fresh handler; since adapter equality follows the wrapped
                // handler, LiveData registers it as a separate observer tied to the activity's
                // lifecycle.
                activity.viewModel.postStatus.observe(
                    activity,
                    ObserverFunctionAdapter(
                        RecurrenceEventHandler(activity, RecurrenceEventHandler.VIEW_FREQUENCY_HANDLER)
                    )
                )
            }
            else -> {
                activity.resetFrequencySection()
            }
        }
    }
}
