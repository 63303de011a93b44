/*
 * Runs one of three operations on the given activity, chosen by the action type, and returns the
 * result as Any, so callers must cast it to the type they expect.
 */
package com.mercadopago.android.moneyin.v2.recurrence.hub

import com.mercadopago.android.moneyin.v2.R
import com.mercadopago.android.moneyin.v2.databinding.RecurrenceHubBinding

// Inflates the screen binding (0), closes the screen (1) or reloads the view model (any other type).
internal class HubAction(val activity: RecurrenceHubActivity, private val actionType: Int) : () -> Any {
    override fun invoke(): Any {
        return when(actionType){
            RecurrenceHubActivity.INITIAL_STATE ->  with(activity) {
                            // Passing false for attachToRoot returns the inflated root unattached,
                            // leaving the caller to install it with setContentView.
                            RecurrenceHubBinding.bind(layoutInflater.inflate(R.layout.moneyin_v2_activity_recurrence_hub, contentView, false))
                }
            1 ->  with(activity) {
                            // finish() returns Unit, so this branch yields Unit rather than a
                            // binding.
                            finish()
                }
            else ->  with(activity) {
                            viewModel.initViewModel()
                }
        }

    }

}
