package com.quanerex.android.nfcpayments.flows.hub.utils

import com.quanerex.android.nfcpayments.flows.hub.core.domain.model.StepModel
import com.quanerex.android.nfcpayments.flows.hub.core.domain.model.StepStatus

object StepStatusResolver {

    // A step after the first uncompleted one (or one not in the list) is pending.
    @JvmStatic
    fun resolveStepStatus(stepID: String, steps: List<StepModel>): StepStatus {
        // Compares with false, so a step whose completed is null never counts as the first
        // uncompleted one.
        val indexUncompletedStep = steps.indexOfFirst { it.completed == false }
        // An unknown id becomes Int.MAX_VALUE, so the PENDING branch catches it before
        // steps[indexStep] is read.
        val indexStep = steps.indexOfFirst { it.id == stepID }.let { if (it == -1) Int.MAX_VALUE else it }
        return when {
            indexStep > indexUncompletedStep -> StepStatus.PENDING
            // Example: completed [true, false, false] gives COMPLETE, UNCOMPLETE, PENDING for
            // indexes 0, 1, 2.
            steps[indexStep].completed == true -> StepStatus.COMPLETE
            else -> StepStatus.UNCOMPLETE
        }
    }
}
