/*
 * Outcome of one card reply: the step finished, or it failed with an error code.
 */
package com.quanerex.android.cards_nfc_card_reader.core.task

import com.quanerex.android.cards_nfc_card_reader.core.task.model.NfcStatusErrorCode

sealed class TaskResult {
    object Finished : TaskResult()
    data class Failure(val error: NfcStatusErrorCode) : TaskResult()
}
