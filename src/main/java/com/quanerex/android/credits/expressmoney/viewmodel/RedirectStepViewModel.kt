/*
 * Gives the inherited redirect step logic its endpoint, which is the express-money path with the
 * current workflow session id as the last segment.
 */
package com.quanerex.android.credits.expressmoney.viewmodel

import android.os.Bundle
import com.quanerex.android.fluxclient.mvvm.viewmodel.AbstractRedirectStepViewModel

class RedirectStepViewModel(extraData: Bundle, stepId: String) : AbstractRedirectStepViewModel(extraData, stepId) {
    override val url: String
        get() = "https://api.lender.example/credits/mobile/express-money/${workflowManager.sessionId}"
}
