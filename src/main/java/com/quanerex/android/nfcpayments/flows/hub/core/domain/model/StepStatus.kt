/*
 * Lists the statuses a step can have and derives one from a completion flag.
 */
package com.quanerex.android.nfcpayments.flows.hub.core.domain.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
enum class StepStatus {
    TNP_ALLOW_CONTINUE,
    TNP_BLOCK_CONTINUE,
    COMPLETE,
    UNCOMPLETE,
    PENDING,
    TNP_UNCOMPLETE_ALLOW_CONTINUE;

    /**
     * The result depends only on completed, not on the receiver: true gives COMPLETE, false gives
     * PENDING and null gives null.
     */
    fun toStepStatus(completed: Boolean?): StepStatus? {
        return when {
            completed == true -> COMPLETE
            completed == false -> PENDING
            else -> null
        }
    }
}
