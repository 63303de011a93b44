/*
 * Handles each task factory from the NFC tag flow by building a SET_PIN task, launching it in the
 * given scope and collecting its results with a PinResultCollector. The done flag is shared so
 * that work stops for later tags, and the job holder and continuation are only passed on.
 */
package com.quanerex.android.cardsengagement.flows.changepin.nativeactions

import com.quanerex.android.cards_nfc_card_reader.core.task.NfcTaskFactory
import com.quanerex.android.cards_nfc_card_reader.core.task.model.TaskType
import com.quanerex.android.cards_nfc_card_reader.core.task.param.NfcTaskParams
import com.quanerex.android.mlwebkit.pagenativeactions.PageNativeApi
import com.quanerex.android.mlwebkit.pagenativeactions.eventbus.NativeEventBus
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.launch

internal class PinTaskResultCollector(
    private val done: Ref.BooleanRef,
    private val pageApi: PageNativeApi,
    private val params: NfcTaskParams,
    private val scope: CoroutineScope,
    private val action: NfcWritePinAction,
    private val collectionJob: Ref.ObjectRef<Job?>,
    private val continuation: CancellableContinuation<Any?>
) : FlowCollector<NfcTaskFactory> {
    override suspend fun emit(value: com.quanerex.android.cards_nfc_card_reader.core.task.NfcTaskFactory) {
        handleTaskResult(value)
    }

    private suspend fun handleTaskResult(factory: com.quanerex.android.cards_nfc_card_reader.core.task.NfcTaskFactory) {
        // Once the shared flag is true, each later factory is dropped without posting a status or
        // starting a task.
        if (done.element) return
        
        // The running status is sent only when the page has a host, but the task still runs either
        // way.
        if (pageApi.host != null) {
            NativeEventBus.send("nfc_write_pin_status", mapOf("status" to "running"))
        }
        
        val task = factory.create(TaskType.SET_PIN, params)
        
        // Runs the task in the background while its results are collected here
        scope.launch { task.execute() }
        
        val resultCollector = PinResultCollector(done, action, collectionJob, continuation)
        // Collecting suspends until the results flow completes, so emit does not return before
        // then.
        task.results.collect(resultCollector)
    }
}
