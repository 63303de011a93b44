package com.quanerex.android.liveness_detection.liveness.compose.activities

import com.quanerex.android.liveness_detection.liveness.domain.LdFrustrationPagesFallbackModel
import com.quanerex.android.liveness_detection.liveness.presenters.AbstractLivenessPresenter
import com.quanerex.android.liveness_detection.liveness.presenters.AbstractLivenessPresenter2

/**
 * A callback handler for the activity.
 *
 * Depending on the [actionType], this handler behaves as follows:
 *  - If [actionType] is 0, it receives a frustration page fallback model and tracks a close.
 *  - Otherwise it receives a boolean: if true, it resumes the presenter's liveness flow,
 *    if false, it pauses it.
 */
internal class ActivityCallbackHandler(private val activity: LDLivenessAndesXActivity, private val actionType: Int) : (Any?) -> Unit {
    override fun invoke(otherData: Any?) {
        when(actionType){
            0 -> {
                // Type 0 throws ClassCastException unless it receives a
                // LdFrustrationPagesFallbackModel.
                otherData as LdFrustrationPagesFallbackModel
                // The presenter may not be initialized yet
                val presenter = try {
                    activity.presenter as AbstractLivenessPresenter2
                } catch (e: UninitializedPropertyAccessException) {
                    null
                }
                // The close is tracked only when the presenter is initialized.
                if(presenter!=null){
                    presenter.tracker.trackAction("close", false)
                }
            }
            else -> {
                // A null or non-Boolean argument throws here. The presenter must also be
                // initialized and be an AbstractLivenessPresenter.
                val isEnabled = otherData as Boolean
                if (isEnabled) {
                    (activity.presenter as AbstractLivenessPresenter).resumeLiveness()
                } else {
                    (activity.presenter as AbstractLivenessPresenter).pauseLiveness()
                }
            }
        }
    }
}
