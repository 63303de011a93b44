/*
 * Passes a start-enrollment action on to an EnrollmentHelper. The helper defaults to
 * EnrollmentHelperImpl built from the context but can be supplied instead, and any other action is
 * only logged.
 */
package com.quanerex.android.nfcpayments.payments.domain.actions.custom

import android.content.Context
import com.quanerex.android.nfcpayments.core.enrollment.helper.EnrollmentHelper
import com.quanerex.android.nfcpayments.core.enrollment.helper.EnrollmentHelperImpl
import com.quanerex.android.nfcpayments.payments.domain.model.Action
import com.quanerex.android.nfcpayments.payments.extensions.logMessage

internal class StartEnrollmentCustomHandler(context: Context,
                                            private val enrollmentHelper: EnrollmentHelper = EnrollmentHelperImpl(context)
) : CustomActionHandler {
    override suspend fun handleAction(action: Action?, id: String?) {
        if (action is Action.StartEnrollmentActionData) {
            // The id is forwarded exactly as received, null included, and is used only on this
            // branch.
            enrollmentHelper.startEnrollment(id)
        } else {
            "Failure to cast class: ${action.toString()} to: ActionData.FinishActionData".logMessage()
        }
    }
}
