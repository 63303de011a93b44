/*
 * The states a task can be in: idle, loading, cancelled, or failed with an NfcStatusErrorCode.
 */
package com.quanerex.android.cards_nfc_card_reader.core.task.model

internal sealed class TaskResult {
    object Idle : TaskResult()

    object Loading : TaskResult()

    object Cancelled : TaskResult()

    data class Failure(
        val error: NfcStatusErrorCode,
    ) : TaskResult()
}
