/*
 * Packs an activity and an action id into a no-argument function, so the same class can build the
 * screen's binding later or trigger the close path. The returned Any is the new
 * LivenessResultBinding or whatever handleRetryAction returns.
 */
package com.quanerex.android.personvalidation.liveness.presentation

import com.quanerex.android.personvalidation.databinding.LivenessResultBinding
import com.quanerex.android.personvalidation.shared.domain.ExceptionRetryActions

// Action 0 inflates the activity's view binding; any other action closes the flow.
class ResultActivityAction(private val activity: PVLivenessResultActivity, private val actionId: Int) : Function0<Any> {

    override fun invoke(): Any = when (actionId) {
        0 -> {
            with(activity) {
                // The activity's own layoutInflater is used. The binding is only returned, not
                // attached to the activity here.
                LivenessResultBinding.inflate(layoutInflater)
            }
        }
        else -> {
            activity.handleRetryAction(action = ExceptionRetryActions.CLOSE)
        }
    }
}
