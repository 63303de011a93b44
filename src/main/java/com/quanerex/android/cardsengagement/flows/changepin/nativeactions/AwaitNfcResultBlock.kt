/*
 * Suspends the caller while it collects task factories from the reader's tag flow, passing each
 * one to a PinTaskResultCollector. That collector shares this call's done flag, job holder and
 * continuation.
 */
package com.quanerex.android.cardsengagement.flows.changepin.nativeactions

import com.quanerex.android.cards_nfc_card_reader.core.reader.NfcReader
import com.quanerex.android.cards_nfc_card_reader.core.reader.NfcTagFlowSource
import com.quanerex.android.cards_nfc_card_reader.core.task.param.NfcTaskParams
import com.quanerex.android.mlwebkit.pagenativeactions.PageNativeApi
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.CancellableContinuation

internal suspend fun CoroutineScope.awaitNfcResultBlock(
    reader: NfcReader, 
    nativeApi: PageNativeApi,
    params: NfcTaskParams,
    action: NfcWritePinAction,
    collectionJob: Ref.ObjectRef<Job?>,
    continuation: CancellableContinuation<Any?>
) {
    // Starts false, and is shared so the collector can skip later tags once it is set.
    val done = Ref.BooleanRef()
    // The cast throws ClassCastException if the reader is not an NfcTagFlowSource.
    val flow = (reader as NfcTagFlowSource).tagFlow
    val collector = PinTaskResultCollector(done, nativeApi, params, this, action, collectionJob, continuation)
    flow.collect(collector)
}
