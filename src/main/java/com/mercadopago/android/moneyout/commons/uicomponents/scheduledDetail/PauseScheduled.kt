/*
 * A ConstraintLayout that shows a pause switch for a scheduled transfer. It inflates its layout in
 * init. setListener connects changes of the switch to a callback, which gets a
 * RecurrenceUpdateResponse holding either "continue" or "pause".
 */
package com.mercadopago.android.moneyout.commons.uicomponents.scheduledDetail

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.android.andesui.switchandes.status.AndesSwitchStatus
import com.mercadopago.android.moneyout.LayoutResources
import com.mercadopago.android.moneyout.databinding.SchedulePauseOptionBinding
import com.mercadopago.android.moneyout.features.unifiedhub.scheduledTransfers.scheduledFlowsDetails.model.RecurrenceUpdateResponse
import com.mercadopago.android.moneyout.features.unifiedhub.scheduledTransfers.scheduledFlowsDetails.model.ScheduledFlowsDetailsResponse

class PauseScheduled @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    val binding: SchedulePauseOptionBinding
    var pauseOptions: ScheduledFlowsDetailsResponse.PauseOptions? = null

    init {
        // The view is inflated with attachToRoot set to false, so it is added explicitly before
        // the binding is made from it.
        val view = LayoutInflater.from(context).inflate(LayoutResources.moneyout_schedule_pause_option_section, this, false)
        addView(view)
        binding = SchedulePauseOptionBinding.bind(view)
    }

    fun setListener(changeScheduledStatus: (RecurrenceUpdateResponse) -> Unit) {
        binding.pauseSwitch.setOnStatusChangeListener {
            // Turning the switch off gives "continue". Every other status, such as checked, gives
            // "pause".
            if(it == AndesSwitchStatus.UNCHECKED){
                changeScheduledStatus.invoke(RecurrenceUpdateResponse("continue"))
            } else {
                changeScheduledStatus.invoke(RecurrenceUpdateResponse("pause"))
            }
        }
    }
}
