/*
 * Turns the results emitted by a card read task into bottom-sheet steps. Every branch first calls
 * cancelPending, so a delayed action left by an earlier result cannot fire after a newer one
 * arrives. Only the connection-lost branch schedules a new action: it is stored in pendingRunnable
 * and posted on mainHandler with a 5 second delay, so any later result cancels it. Some steps go
 * through BottomSheetDispatcher, while others call showStep on the target directly with an Update
 * animation.
 */
package com.quanerex.android.cardsengagement.floxwrapper.widgets.nfcBottomSheet.utils

import com.quanerex.android.advertising.adn.presentation.shops.ActionRunnable
import com.quanerex.android.cards_nfc_card_reader.core.task.BaseTask
import com.quanerex.android.cards_nfc_card_reader.core.task.TaskListener
import com.quanerex.android.cards_nfc_card_reader.core.task.model.NfcStatusErrorCode
import com.quanerex.android.cards_nfc_card_reader.core.task.model.TaskResult
import com.quanerex.android.cards_nfc_card_reader.core.utils.SensitiveDataLogger
import com.quanerex.android.cardsengagement.floxwrapper.widgets.nfcBottomSheet.NFCBottomSheetState.AnimationType
import com.quanerex.android.cardsengagement.floxwrapper.widgets.nfcBottomSheet.NFCBottomSheetState.Step

/**
 * The listener is cast to BaseTask to reach resultFlowCopy; a TaskListener that is not a BaseTask
 * throws ClassCastException.
 */
internal suspend fun NFCTaskHandler.collectTaskResults(
    task: TaskListener,
    callback: BottomSheetTarget,
) {
    (task as BaseTask).resultFlowCopy.collect { result ->
        if (result is TaskResult.Failure) {
            val errorCode = result.error
            when (errorCode) {
                is NfcStatusErrorCode.WrongCard -> {
                    cancelPending()
                    SensitiveDataLogger.log("[*] NFC READER: FAILURE - Wrong Card")
                    BottomSheetDispatcher.dispatch(callback, Step.CardMismatch)
                }
                is NfcStatusErrorCode.CardConnectionLost -> {
                    SensitiveDataLogger.log("[*] NFC READER: FAILURE - Connection Lost - START 5 SECOND TIMEOUT")
                    // The step is shown first, then any older timer is dropped, so only this new
                    // 5000 ms action stays pending.
                    callback.showStep(Step.ConnectionLost, AnimationType.Update)
                    cancelPending()
                    // The runnable is kept in the shared field so that cancelPending from a later
                    // result can remove it before it runs.
                    pendingRunnable = ActionRunnable(callback, this, 18)
                    mainHandler.postDelayed(pendingRunnable!!, 5000L)
                }
                else -> {
                    cancelPending()
                    SensitiveDataLogger.log("[*] NFC READER: FAILURE: ${result.error}")
                    BottomSheetDispatcher.dispatch(callback, Step.Failure)
                }
            }
        } else if (result is TaskResult.Loading) {
            cancelPending()
            SensitiveDataLogger.log("[*] NFC READER: IDLE - GO TO ERROR")
            BottomSheetDispatcher.dispatch(callback, Step.Failure)
        } else if (result is TaskResult.Idle) {
            cancelPending()
            SensitiveDataLogger.log("[*] NFC READER: RUNNING")
            callback.showStep(Step.Running, AnimationType.Update)
        } else if (result is TaskResult.Cancelled) {
            cancelPending()
            SensitiveDataLogger.log("[*] NFC READER: SUCCESS")
            BottomSheetDispatcher.dispatch(callback, Step.Success)
        } else {
            // Any result outside the four handled types ends the collection with this exception.
            throw NoWhenBranchMatchedException()
        }
    }
}
