package com.quanerex.android.wallet.home.api.orchestrator.core

import android.os.Bundle
import com.quanerex.android.data_dispatcher.core.DataDispatcher
import com.quanerex.android.wallet.home.api.orchestrator.data.model.AnimationData
import com.quanerex.android.wallet.home.api.orchestrator.tracking.AnimationTracker
import com.quanerex.android.wallet.home.api.orchestrator.tracking.MelidataTrackingEvent
import com.quanerex.android.wallet.home.api.tracking.MelidataTrack2
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow collector executed by the orchestrator when an animation signals that it has
 * finished its lifecycle or was successfully presented.
 *
 * @property orchestrator The orchestrator instance receiving the completion signal.
 */
internal class AnimationCompletedCollector(private val orchestrator: AnimationOrchestrator) : FlowCollector<Bundle> {

    /**
     * Receives bundle payloads containing animation completion information.
     *
     * @param value The bundle payload passed by the dispatcher.
     */
    override suspend fun emit(value: Bundle) {
        onAnimationCompleted(value)
    }

    /**
     * Executes cleanup and state advancement logic when an animation completes.
     *
     * It removes the sticky payload, tracks the view, confirms the execution,
     * clears the processed item from the queue buffer, and initiates processing of the next item.
     *
     * @param data The bundle containing [AnimationData].
     */
    private suspend fun onAnimationCompleted(data: Bundle) {
        val animationData = data.getParcelable<AnimationData>(AnimationOrchestrator.ANIMATION_DATA_KEY)
        val dataId = animationData?.id ?: ""
        // This removes the payload the orchestrator posted under the same id. Removal is attempted
        // even when the bundle has no data.
        DataDispatcher.removeSticky(dataId)

        animationData?.let {
            orchestrator.trackingService.track(
                MelidataTrackingEvent(
                    MelidataTrack2(
                        path = "/wallet_home/animation_orchestrator/viewed",
                        type = TRACK_TYPE_VIEW
                    ),
                    params = AnimationTracker.buildParams(it)
                )
            )
        }

        // This stamps the completion time, which the frequency rules measure from.
        orchestrator.confirmAnimationExecution(animationData)

        val itemBuffer = orchestrator.animationQueue

        val itemAnimationCompleted = itemBuffer.items.firstOrNull { item ->
            item.isEqualTo(animationData)
        }

        // Removes the completed item and keeps the cursor on the same next element
        if (itemAnimationCompleted != null) {
            itemBuffer.items.remove(itemAnimationCompleted)
            // The cursor is decremented only when it is above 0. For example, with [A, B, C], the
            // cursor is 2 after B; removing B makes it 1, which points at C.
            if (itemBuffer.currentIndex > 0) {
                itemBuffer.currentIndex--
            }
        }

        // The flag must be cleared first, or the following start would be ignored as a run already
        // in progress.
        orchestrator.markStopped()

        // Abort further sequence processing if the completed item requests screen blocking.
        if (animationData?.blocking == true) {
            val queue = orchestrator.animationQueue
            // A blocking item drops all remaining items. notifyFinished then fetches the
            // walkthrough only if nothing had been handed off.
            queue.items.clear()
            queue.currentIndex = 0
            orchestrator.notifyFinished()
            return
        }

        // Checks the animation use the orchestrator, or call the next item
        orchestrator.start()
    }

    private companion object {
        private const val TRACK_TYPE_VIEW = "view"
    }
}
