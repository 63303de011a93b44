/*
 * Reuses the base redirect step behavior and only supplies its endpoint, built on each call from
 * the enrollment base path plus the current workflow session id.
 */
package com.quanerex.android.credits.merchant.enrollment.viewmodel

import android.os.Bundle
import com.quanerex.android.fluxclient.mvvm.viewmodel.AbstractRedirectStepViewModel

internal class RedirectStepViewModel(
    extraData: Bundle,
    stepId: String
) : AbstractRedirectStepViewModel(extraData, stepId) {

    override fun getUrl(): String = "https://api.lender.example/credits/mobile/merchant/enrollment/${
        workflowManager.sessionId
    }/"
}
