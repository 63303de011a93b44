package com.quanerex.android.cards_nfc_card_reader.core.task

import com.quanerex.android.cards_nfc_card_reader.core.reader.ReaderCallback
import com.quanerex.android.cards_nfc_card_reader.core.task.model.TaskStatus
import com.quanerex.android.cards_nfc_card_reader.core.task.param.Params
import com.quanerex.android.cards_nfc_card_reader.core.terminal.states.WaitingCardState
import com.quanerex.android.cards_nfc_card_reader.core.terminal.states.SendScriptState
import com.quanerex.android.cards_nfc_card_reader.core.terminal.states.base.TerminalState
import com.quanerex.android.cards_nfc_card_reader.core.terminal.states.base.TrackableState

/**
 * Card read task.
 *
 * Default task, which interacts with the card through the given terminal.
 *
 * It is implemented with a state machine that manages the card interaction. The state machine is
 * created and controlled by this class.
 *
 * @param terminal card nfc reader implementation
 * @param taskParams task params container
 */
open class CardReadTask constructor(
    terminal: ReaderCallback,
    taskParams: Params = Params(Params.Builder().build()),
) : BaseTask(terminal, taskParams) {

    /**
     * Starts by waiting for a card. The state is wrapped in TrackableState, which is why
     * handleResult unwraps it.
     */
    override var terminalState: TerminalState = TrackableState(WaitingCardState())

    override suspend fun handleResult(result: TaskResult): Boolean {
        var shouldFinishTask = false
        // A Finished result while in SendScriptState means the last step has completed. The task
        // ends as Cancelled, which BaseTask tracks as success.
        if (result is TaskResult.Finished && terminalState.let {
            when (it) {
                is TrackableState -> it.wrappedState
                else -> it
            }
        } is SendScriptState
        ) {
            resultFlow.value = TaskStatus.Cancelled
            shouldFinishTask = true
        } else if (result is TaskResult.Failure) {
            resultFlow.value = TaskStatus.Failure(result.error)
            shouldFinishTask = true
        }
        return shouldFinishTask
    }
}
