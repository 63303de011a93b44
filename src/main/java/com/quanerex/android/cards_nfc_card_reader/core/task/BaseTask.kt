/*
 * Drives a card exchange as a loop. The current terminal state builds a command, the terminal
 * sends it, and the reply's status word is checked. The subclass then decides whether to stop, and
 * the state moves to its successor. Progress and outcome are published through resultFlow, and any
 * exception thrown during the exchange becomes a Failure status instead of escaping.
 */
package com.quanerex.android.cards_nfc_card_reader.core.task

import com.quanerex.android.cards_nfc_card_reader.core.reader.IsoDepTransceiver
import com.quanerex.android.cards_nfc_card_reader.core.reader.ReaderCallback
import com.quanerex.android.cards_nfc_card_reader.core.task.model.NfcStatusErrorCode
import com.quanerex.android.cards_nfc_card_reader.core.task.model.TaskStatus
import com.quanerex.android.cards_nfc_card_reader.core.task.param.MissingParamException
import com.quanerex.android.cards_nfc_card_reader.core.task.param.Params
import com.quanerex.android.cards_nfc_card_reader.core.task.track.CardReaderTracker
import com.quanerex.android.cards_nfc_card_reader.core.task.track.Timed
import com.quanerex.android.cards_nfc_card_reader.core.task.track.TrackTimer
import com.quanerex.android.cards_nfc_card_reader.core.terminal.model.StatusWord
import com.quanerex.android.cards_nfc_card_reader.core.terminal.states.base.TerminalState
import com.quanerex.android.cards_nfc_card_reader.core.utils.SensitiveDataLogger
import com.quanerex.android.melidata.MeliDataTracker
import kotlinx.coroutines.flow.MutableStateFlow
import retrofit2.HttpException
import java.io.IOException

abstract class BaseTask(
    val terminal: ReaderCallback,
    val taskParams: Params = Params(Params.Builder().build()),
    val taskTracker: Timed = TrackTimer(),
) : TaskListener {
    /**
     * Starts as Loading and is set to Idle when a run begins. The value left here after the loop
     * decides which completion event is tracked.
     */
    val resultFlow = MutableStateFlow<TaskStatus>(TaskStatus.Loading)
    val resultFlowCopy = resultFlow

    suspend fun iterateTask() {
        // The tracker must be a TrackTimer. This cast sits outside the try block, so any other
        // Timed implementation throws before the run starts.
        with(taskTracker as TrackTimer) {
            resultFlow.value = TaskStatus.Idle
            elapsed = System.currentTimeMillis()
            SensitiveDataLogger.log("Task started")
            MeliDataTracker.trackEvent("/cards/nfc_card_reader/waiting_for_card").send()

            try {
                // Params are pushed into the state before every createCommand call, here and again
                // for each successor state.
                terminalState.setParams(taskParams)
                var command = terminalState.createCommand()

                while (true) {
                    // The terminal must also be an IsoDepTransceiver. A failed cast here is caught
                    // by the generic handler and reported as UnknownError.
                    val result = (terminal as IsoDepTransceiver).transceive(command)
                    val nextInstructionResult = handleResponse(result)
                    val shouldFinishTask = handleResult(nextInstructionResult)

                    // The state advances before the finish check, so it moves on even in the last
                    // round, while handleResult still sees the state that produced the reply. A
                    // null successor keeps the current state, which then builds the next command
                    // itself.
                    terminalState.getNextState()?.let { nextState ->
                        terminalState = nextState
                    }

                    if (shouldFinishTask) {
                        break
                    }

                    terminalState.setParams(taskParams)
                    command = terminalState.createCommand()
                }
            } catch (e: HttpException) {
                resultFlow.value = TaskStatus.Failure(
                    NfcStatusErrorCode.NetworkError((e.response()?.message() ?: ""))
                )
            } catch (e: IOException) {
                resultFlow.value = TaskStatus.Failure(NfcStatusErrorCode.CardConnectionLost)
            } catch (e: MissingParamException) {
                resultFlow.value = TaskStatus.Failure(NfcStatusErrorCode.MissingParam)
            } catch (e: Exception) {
                resultFlow.value = TaskStatus.Failure(NfcStatusErrorCode.UnknownError(e.message.toString()))
            }

            val finalResult = resultFlow.value
            val millis = System.currentTimeMillis() - elapsed
            SensitiveDataLogger.log("Task finished in $millis ms with result $finalResult")
            // Any status other than Cancelled or Failure is tracked as unknown, for example Idle
            // when no handler set a result.
            when (finalResult) {
                is TaskStatus.Cancelled -> {
                    MeliDataTracker.trackEvent("/cards/nfc_card_reader/task_completed_success").send()
                }
                is TaskStatus.Failure ->
                    CardReaderTracker.trackResult("task_completed_failed", finalResult.error.errorCode)
                else -> {
                    CardReaderTracker.trackResult("task_completed_unknown", "unknown error")
                }
            }
        }
    }

    /**
     * Only SW_9000 hands the whole reply to the current state. Every other status word becomes a
     * Failure without the state seeing the reply.
     */
    suspend fun handleResponse(responseApdu: ByteArray): TaskResult {
        // The status word is taken from the last two bytes of the response
        val statusWord = if (responseApdu.size >= 2) {
            val statusByte1 = responseApdu[responseApdu.size - 2]
            val statusByte2 = responseApdu[responseApdu.size - 1]
            // Entries are checked in declared order and the first match wins. An entry with one
            // status byte matches on the first byte alone, whatever the second byte is.
            StatusWord.entries.firstOrNull { sw ->
                if (sw.statusBytes.size == 1) {
                    statusByte1 == sw.statusBytes[0]
                } else {
                    statusByte1 == sw.statusBytes[0] && statusByte2 == sw.statusBytes[1]
                }
            } ?: StatusWord.SW_9999
        } else {
            StatusWord.SW_9999
        }

        return if (statusWord == StatusWord.SW_9000) {
            terminalState.onCommandResponse(responseApdu)
        } else {
            val error = when (statusWord) {
                // SW_9999 covers both replies shorter than two bytes and status bytes that match
                // no entry.
                StatusWord.SW_9999 -> NfcStatusErrorCode.CardConnectionLost
                StatusWord.SW_6985 -> NfcStatusErrorCode.WrongCard
                else -> NfcStatusErrorCode.CardReadError(statusWord.status)
            }
            TaskResult.Failure(error)
        }
    }

    abstract var terminalState: TerminalState
    /**
     * Returning true ends the loop, and whatever resultFlow holds at that point is reported as the
     * task's result.
     */
    abstract suspend fun handleResult(result: TaskResult): Boolean
}
