package com.quanerex.android.wallet.home.api.orchestrator.core

import android.content.Context
import android.os.Bundle
import android.util.Log
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.data_dispatcher.core.DataDispatcher
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.quanerex.android.wallet.home.api.orchestrator.data.model.AnimationData
import com.quanerex.android.wallet.home.api.orchestrator.data.model.AnimationHistoricData
import com.quanerex.android.wallet.home.api.orchestrator.data.model.FrequencyResetConfig
import com.quanerex.android.wallet.home.api.orchestrator.data.repository.AnimationHistoricPreferences
import com.quanerex.android.wallet.home.api.orchestrator.data.repository.OrchestratorRepository
import com.quanerex.android.wallet.home.api.orchestrator.di.DependencyHolder
import com.quanerex.android.wallet.home.api.orchestrator.tracking.AnimationTracker
import com.quanerex.android.wallet.home.api.orchestrator.tracking.MelidataTrackingEvent
import com.quanerex.android.wallet.home.api.orchestrator.util.ItemBuffer
import com.quanerex.android.wallet.home.api.tracking.MelidataTrack2
import com.quanerex.android.wallet.home.api.tracking.TrackingSink
import com.quanerex.android.wallet.home.ui.home.BaseFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Central engine responsible for coordinating and processing visual animations or interactions
 * within the wallet home's sequence.
 *
 * This class manages a queue of animation events, evaluates their conditions (frequency, retries, availability),
 * coordinates execution state, and dispatches tracking events.
 *
 * **Thread Safety:** The running flag is read and written while synchronized on the instance.
 *
 * @property viewAdapter The scheduler/view adapter used to request animation execution or retrieve view mappings.
 * @param context The application or activity context used for initializing preferences.
 * @param pageId A unique page constant used to dynamically scope preferences per screen or flow.
 */
class AnimationOrchestrator(
    context: Context,
    pageId: String,
    private val viewAdapter: Schedulable
) {
    /**
     * Scoping the file by page and user keeps one user's animation history from gating another
     * user's animations on the same page.
     */
    private val preferences = DependencyHolder().apply {
        val suffix = "${pageId}_${AuthenticationFacade.getUserId().orEmpty()}"
        sharedPreferences = context.getSharedPreferences("animation_orchestrator_$suffix", Context.MODE_PRIVATE)
    }

    private val repository: OrchestratorRepository by lazy {
        AnimationHistoricPreferences(preferences)
    }

    internal val trackingService by lazy {
        TrackingSink()
    }

    internal val animationQueue by lazy {
        ItemBuffer()
    }

    internal var state: FrequencyResetConfig = FrequencyResetConfig()

    private val mainDispatcher = Dispatchers.Main
    private val ioDispatcher = Dispatchers.IO

    internal var initialized = false
    private var viewCount = 0
    private var isRunning = false

    /**
     * Marks the current execution state as running to block re-entrancy or reprocessing.
     */
    private fun markRunning() {
        synchronized(this) { isRunning = true }
    }

    /**
     * Resets the internal state as not running, allowing new events to be processed.
     */
    internal fun markStopped() {
        synchronized(this) { isRunning = false }
    }

    /**
     * Signals the completion of the current orchestration sequence, notifying the scheduler adapter
     * to unlock further presentation logic (e.g., walkthrough sequences).
     */
    internal fun notifyFinished() {
        // Guarding when no view has been requested
        if (viewCount == 0) (viewAdapter as BaseFragment).apply {
            if (isAdded && currentDeepLink.contains(BaseFragment.defaultDeepLink)) {
                homeViewModel.fetchWalkThrough()
            }
        }
        markStopped()
    }

    /**
     * Validates if a visual component associated with the specified [dto] is currently visible
     * within the scheduler's layout hierarchy.
     *
     * @param dto The animation event to locate.
     * @return [Result.success] if the component is visible on the screen, otherwise [Result.failure].
     */
    private suspend fun findView(dto: AnimationData?): Result<Unit> {
        // The visibility check runs on Main because it inspects the view hierarchy.
        return if (withContext(mainDispatcher) { viewAdapter.isVisible(dto) }) {
            Result.success(Unit)
        } else {
            Result.failure(
                Exception("View not found")
            )
        }
    }

    /**
     * Stores the execution time of the given animation in its historic record.
     *
     * @param data The animation whose execution is confirmed.
     */
    internal suspend fun confirmAnimationExecution(data: AnimationData?) {
        withContext(ioDispatcher) {
            val historic = repository.getById(data?.id) ?: return@withContext
            // The time is stamped when the animation completes, not when it is handed off, so the
            // frequency cooldown counts from completion.
            historic.timestamp = System.currentTimeMillis()
            repository.save(historic)
        }
    }

    /**
     * Starts or resumes the orchestration of animations, iterating through items in the buffer
     * starting from [startIndex].
     *
     * This evaluates rules such as retry counts, fixed frequencies, and view dependencies
     * before dispatching the animation payload for presentation.
     *
     * @param startIndex Index position in the data buffer to resume processing. Defaults to `0`.
     */
    suspend fun start(startIndex: Int = 0) {
        val isFeatureEnable = FeatureFlagChecker.isFeatureEnabled(
            "is_orchestrator_enabled",
            false
        )

        // Both early exits still call notifyFinished, so the walkthrough can run even while the
        // orchestrator is off or uninitialized.
        if (!isFeatureEnable) {
            notifyFinished()
            return
        } else if (!initialized) {
            notifyFinished()
            return
        }

        // Allows one orchestration to be processed at a time
        if (synchronized(this) { isRunning }) {
            // A call made while another run is active is dropped, not queued.
            return
        }
        markRunning()

        // Looks for the next eligible item from the start position and moves the cursor past it
        val items = animationQueue.items
        var nextItem: AnimationData? = null
        if (items.size > startIndex) {
            // If nothing is eligible, the cursor stays at startIndex. If startIndex is past the
            // end, the cursor is left untouched.
            animationQueue.currentIndex = startIndex
            for (index in startIndex until items.size) {
                val scheduler = items[index]
                if (scheduler.isEligible()) {
                    // For example, with five items, a start of 0 and item 2 eligible, the cursor
                    // becomes 3, so a later start(currentIndex) resumes after it.
                    animationQueue.currentIndex = index + 1
                    nextItem = scheduler
                    break
                }
            }
        }
        val dataItem = nextItem
        if (dataItem == null) {
            notifyFinished()
            return
        }
        val historicData = withContext(ioDispatcher) {
            repository.getById(dataItem.id)
        }
        val orchestratorState = OrchestratorState(historicData, repository, state)

        val isAlwaysFrequency = dataItem.frequency?.let { AnimationFrequency.fromFrequency(it) } is AlwaysRule

        // A stored retry count takes precedence over the configured one, even at 0. For example,
        // stored 0 and configured 3 means no repeat. When both are null the count is 0, so only
        // "always" can repeat.
        val canRepeat = isAlwaysFrequency || ((orchestratorState.historic?.retries ?: dataItem.retry ?: 0) > 0)

        if (canRepeat) {
            // A first-time item with no history is always displayed. A history with no frequency
            // is never due. A missing timestamp counts as 0.
            val canDisplay = orchestratorState.historic?.let {
                val lastTimestamp = it.timestamp ?: 0L
                val isDue = dataItem.frequency?.let { freq ->
                    AnimationFrequency.fromFrequency(freq).apply {
                        // The rule must receive the reset config before isDue, because isDue reads
                        // it.
                        state = orchestratorState.frequencyResetConfig
                    }.isDue(lastTimestamp)
                } ?: false

                isDue
            } ?: true

            if (canDisplay) {
                val historic = orchestratorState.historic ?: AnimationHistoricData(
                    id = dataItem.id,
                    frequency = dataItem.frequency,
                    timestamp = 0L,
                    retries = dataItem.retry
                )

                // One retry is spent and saved before the visibility check. A retry is therefore
                // consumed even when the view turns out to be hidden. For example, 1 becomes 0,
                // and null becomes 0.
                historic.retries = (historic.retries ?: 0).minus(1).coerceAtLeast(0)

                orchestratorState.repository.save(historic)

                findView(dataItem).onSuccess {
                    dataItem.viewed = true

                    // The flag stays set while the animation is on screen. Only the completion
                    // collector clears it, because the return below skips the markStopped at the
                    // end.
                    markRunning()

                    trackingService.track(
                        MelidataTrackingEvent(
                            MelidataTrack2(
                                path = "/wallet_home/animation_orchestrator/post",
                                type = TRACK_TYPE_EVENT
                            ),
                            AnimationTracker.buildParams(dataItem)
                        )
                    )

                    Bundle().apply {
                        putParcelable(ANIMATION_DATA_KEY, dataItem)
                    }.also { bundle ->
                        val id = dataItem.id
                        // Items without an id are never dispatched and do not count toward
                        // viewCount.
                        if (id != null) {
                            // Increment viewCount when handing off an animation
                            viewCount++
                            DataDispatcher.putSticky(bundle, id)
                        }
                    }
                }.onFailure {
                    dataItem.viewed = false
                    // The flag must be cleared before recursing, or the nested start would return
                    // at once. The recursion continues after this item.
                    markStopped()
                    start(animationQueue.currentIndex)
                }
                return
            } else {
                Log.d("AnimationOrchestrator", "Frequency not completed: ${dataItem.id}")
            }
        } else {
            trackingService.track(
                MelidataTrackingEvent(
                    MelidataTrack2(
                        path = "/wallet_home/animation_orchestrator/timeout",
                        type = TRACK_TYPE_EVENT
                    ),
                    AnimationTracker.buildParams(dataItem)
                )
            )

            orchestratorState.historic?.let {
                // When a record exists, the timeout restores the configured retry budget, so the
                // item can show again on a later run. A first-time item with no budget only tracks
                // the timeout and saves nothing.
                it.retries = dataItem.retry
            }

            orchestratorState.historic?.let {
                orchestratorState.repository.save(it)
            }
        }

        markStopped()
        // Each recursion moves the cursor past one item, so the depth is bounded by the remaining
        // items.
        start(animationQueue.currentIndex)
    }

    companion object {
        /**
         * The completion collector reads the payload back under this same key.
         */
        internal const val ANIMATION_DATA_KEY = "argument_animation_data"
        private const val TRACK_TYPE_EVENT = "event"

        /**
         * Builds the error message for a configuration field that is null or empty.
         *
         * @param fieldName Name of the invalid field.
         */
        fun nullOrEmptyMessage(fieldName: String): String = "$fieldName is null or empty"
    }
}
