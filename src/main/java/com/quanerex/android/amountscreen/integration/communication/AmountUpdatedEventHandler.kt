package com.quanerex.android.amountscreen.integration.communication

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.quanerex.android.transferscheckout.amountpicker.presentation.AmountPickerEventHandler
import java.math.BigDecimal
import kotlinx.coroutines.launch

/**
 * Event Handler class to handle amount updated events
 */
object AmountUpdatedEventHandler {

    /**
     * Fires amount updated publish
     */
    internal fun publishAmountEvent(
        lifecycleOwner: LifecycleOwner,
        amount: String
    ) {
        // Tied to the owner's lifecycleScope; a publish launched just before destruction may never
        // run.
        lifecycleOwner.lifecycleScope.launch {
            publishAmountEventCoroutine(amount)
        }
    }

    fun publishUiUpdatedEvent(
        lifecycleOwner: LifecycleOwner,
        ui: BigDecimal
    ) {
        lifecycleOwner.lifecycleScope.launch {
            publishUiUpdatedEventCoroutine(ui)
        }
    }

    /**
     * Creates an observer for the event and collects the data from the flow.
     */
    fun subscribeAmountEvent(
        lifecycleOwner: LifecycleOwner,
        onEvent: AmountPickerEventHandler
    ) {
        // Subscription is cancelled automatically when the owner is destroyed; subscribe again
        // from each new owner.
        lifecycleOwner.lifecycleScope.launch {
            subscribeAmountEventCoroutine(onEvent)
        }
    }
}
