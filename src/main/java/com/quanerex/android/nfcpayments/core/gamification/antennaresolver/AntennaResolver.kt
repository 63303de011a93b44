/*
 * Derives a string status for a list of tasks from the statuses an antenna validator reports. The
 * lambda over those statuses replaces an unvalidated status with a fresh validation result, sets
 * the antenna configuration task's completion flag from that result, and returns a one-value flow
 * of resolveStatus(). resolveStatus then reports either completion or the status id of the first
 * pending task.
 */
package com.quanerex.android.nfcpayments.core.gamification.antennaresolver

import com.google.android.gms.internal.mlkit_vision_common.p9
import com.quanerex.android.gamification.gamification.dynamic_check.DynamicCheck
import com.quanerex.android.gamification.gamification.flows.commonviews.task.Task
import com.quanerex.android.nfcpayments.core.core.paymentstatus.model.PaymentStatus
import com.quanerex.android.nfcpayments.core.core.paymentstatus.model.SuccessStatus
import com.quanerex.android.nfcpayments.core.core.paymentstatus.model.UnvalidatedStatus
import com.quanerex.android.nfcpayments.core.core.paymentstatus.validation.AntennaValidator
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Subclasses share the mutable task list: the status flow writes completion flags into it, and
 * resolveStatus reads them.
 */
abstract class AntennaResolver(
    internal val tasks: List<Task>,
    internal val antennaValidator: AntennaValidator
) : DynamicCheck {

    internal open val antennaState: Flow<String> =
        p9.v(antennaValidator.observeStatus()) { taskStatus: PaymentStatus ->
            val antennaState: PaymentStatus =
                if (taskStatus == UnvalidatedStatus) antennaValidator.validate() else taskStatus
            // If no task is named antennaConfiguration, no flag changes, and the emitted status
            // depends only on the other tasks.
            tasks.find { it.name == ANTENNA_CONFIGURATION_TASK }?.completed =
                antennaState is SuccessStatus == true
            flow { emit(resolveStatus()) }
        }

    /**
     * Returns [COMPLETED_STATUS] when every task is completed, otherwise the status id
     * of the first pending task in task order (empty when it has none).
     */
    fun resolveStatus(): String =
        if (tasks.all { it.completed }) {
            // An empty task list also lands here, because all on an empty list is true.
            COMPLETED_STATUS
        } else {
            // sortedWith builds a new list, so the order of tasks itself is left as it is.
            tasks.sortedWith(TaskOrder()).firstOrNull { !it.completed }?.statusId.orEmpty()
        }

    private companion object {
        private const val ANTENNA_CONFIGURATION_TASK = "antennaConfiguration"
        private const val COMPLETED_STATUS = "completed"
    }
}
