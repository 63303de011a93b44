/*
 * Resolves the antenna configuration task like its parent, except that its flow can only clear
 * that task's completion flag. A task that is already completed keeps the flag while validation
 * succeeds, and a pending task is never marked completed here. statusFlow exposes this flow, and
 * check does no work.
 */
package com.quanerex.android.nfcpayments.core.gamification.antennaresolver.challenge

import android.content.Context
import com.google.android.gms.internal.mlkit_vision_common.p9
import com.quanerex.android.gamification.gamification.flows.commonviews.task.Task
import com.quanerex.android.nfcpayments.core.core.paymentstatus.model.PaymentStatus
import com.quanerex.android.nfcpayments.core.core.paymentstatus.model.SuccessStatus
import com.quanerex.android.nfcpayments.core.core.paymentstatus.model.UnvalidatedStatus
import com.quanerex.android.nfcpayments.core.core.paymentstatus.validation.AntennaValidator
import com.quanerex.android.nfcpayments.core.gamification.antennaresolver.AntennaResolver
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Antenna configuration [Task] resolver.
 */
internal class AntennaChallengeResolver constructor(
    context: Context,
    tasks: List<Task>,
    antennaValidator: AntennaValidator = AntennaValidator.create(context)
) : AntennaResolver(tasks, antennaValidator) {

    /**
     * Replaces the parent's rule, which set the flag straight from the validation result, with a
     * rule that can only turn it off.
     */
    override val antennaState: Flow<String> =
        p9.v(antennaValidator.observeStatus()) { taskStatus: PaymentStatus ->
            val antennaState: PaymentStatus =
                if (taskStatus == UnvalidatedStatus) antennaValidator.validate() else taskStatus
            // The task stays completed only while the antenna keeps validating successfully
            tasks.find { it.name == "antennaConfiguration" }
                ?.run { completed = this.completed && antennaState is SuccessStatus }
            flow { emit(resolveStatus()) }
        }

    /**
     * Callers receive the overriding flow, and the values it emits come from the parent's
     * resolveStatus.
     */
    override fun statusFlow(): Flow<String> = antennaState

    override suspend fun check() {
        // Do nothing
    }

    private companion object
}
