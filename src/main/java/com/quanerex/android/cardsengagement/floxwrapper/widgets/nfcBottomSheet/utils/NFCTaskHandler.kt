/*
 * Connects an NFC reader task to a bottom-sheet step callback. The public observeTask launches in
 * the activity's lifecycle scope, adds a state listener and then executes the task. RUNNING shows
 * the running step directly from the listener. SUCCESS and ERROR each cancel any queued step and
 * post a new one to the main looper, and pendingRunnable tracks that single queued step.
 */
package com.quanerex.android.cardsengagement.floxwrapper.widgets.nfcBottomSheet.utils

import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.quanerex.android.advertising.adn.presentation.shops.ActionRunnable
import com.quanerex.android.cards_nfc_card_reader.core.task.TaskListener
import com.quanerex.android.cardsengagement.floxwrapper.widgets.nfcBottomSheet.NFCBottomSheetBrickViewBuilder
import com.quanerex.android.cardsengagement.floxwrapper.widgets.nfcBottomSheet.NFCBottomSheetStepDelegate
import kotlinx.coroutines.launch

class NFCTaskHandler {

    /**
     * Bound to the main looper, so posted steps run on the UI thread.
     */
    val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Holds the last posted step until it is cancelled; nothing here clears it after it runs.
     */
    var pendingRunnable: ActionRunnable? = null

    fun observeTask(task: TaskListener, activity: AppCompatActivity, callback: NFCBottomSheetStepDelegate) {
        activity.lifecycleScope.launch {
            observeTask(task, callback)
        }
    }

    private suspend fun observeTask(
        task: TaskListener,
        callback: NFCBottomSheetStepDelegate
    ) {
        // Any exception from registering the listener or executing the task is caught and its
        // result discarded.
        runCatching {
            task.addStateListener(object : TaskListener.StateListener {
                override fun onState(state: TaskListener.TaskState) {
                    when (state) {
                        TaskListener.TaskState.RUNNING -> {
                            callback.showStepWithDelay(NFCBottomSheetBrickViewBuilder.Step.Running)
                        }

                        TaskListener.TaskState.SUCCESS -> {
                            // A SUCCESS with a null result does nothing, leaving any earlier
                            // queued step in place.
                            task.result?.let {
                                cancelPending()

                                val r = ActionRunnable(
                                    NFCBottomSheetBrickViewBuilder.Step.Success,
                                    callback::showStepWithDelay
                                )

                                pendingRunnable = r

                                // With IDLE at zero the step runs on a later main-looper turn, not
                                // inside this listener call.
                                mainHandler.postDelayed(r, IDLE.toLong())
                            }
                        }

                        TaskListener.TaskState.ERROR -> {
                            cancelPending()

                            val r = ActionRunnable(
                                NFCBottomSheetBrickViewBuilder.Step.Failure,
                                callback::showStepWithDelay
                            )

                            pendingRunnable = r

                            mainHandler.postDelayed(r, IDLE.toLong())
                        }
                    }
                }
            })

            task.execute()
        }
    }

    /**
     * Removes the queued step if it has not run yet and drops the reference; does nothing when
     * none is queued.
     */
    private fun cancelPending() {
        pendingRunnable?.let {
            mainHandler.removeCallbacks(it)
            pendingRunnable = null
        }
    }

    private companion object {
        const val IDLE = 0
    }
}
