/*
 * Publishes every change of the prepaid switch as a Bundle on a dispatcher topic and hides the
 * pulse view when the switch turns off.
 */
package com.quanerex.android.cardsengagement.flows.prepaid.setup.detail

import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import com.quanerex.android.data_dispatcher.core.DataDispatcher

class CheckedChangeListener(
    val prepaidHolder: PrepaidLinksAdapter.SwitchViewHolder,
    val pulseView: View?
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(
        buttonView: CompoundButton?,
        isChecked: Boolean
    ) {
        with(Bundle()) {
            putBoolean("handle_checked_state_key", isChecked)
            DataDispatcher.publish("prepaid_switch_checked_topic", this)
        }
        if (!isChecked) {
            // Needs a non-null pulseView here; the forced unwrap throws otherwise.
            pulseView!!.visibility = View.GONE
        }
    }
}
