/*
 * Supplies only the step endpoint, the enrollment base path with the workflow session id appended,
 * and inherits everything else.
 */
package com.quanerex.android.credits.merchant.enrollment.viewmodel

import android.os.Bundle
import com.quanerex.android.fluxclient.mvvm.viewmodel.AbstractCongratsStepViewModel

class CongratsStepViewModel(
    extraData: Bundle,
    stepId: String
) : AbstractCongratsStepViewModel(extraData, stepId) {

    override val url: String
        get() = "https://api.lender.example/credits/mobile/merchant/enrollment/" + workflowManager.sessionId
}
