/*
 * Decides whether a flow should run again by comparing the current time with the stored time of
 * the last call plus a stored interval in minutes. Both values come from local repositories; a
 * failed read is reported to the tracker and replaced by a default.
 */
package com.quanerex.android.sessions_fix_binding.fixbinding.infrastructure.business

import com.quanerex.android.sessions_fix_binding.fixbinding.infrastructure.repository.SFBLastTimeCalledLocalRepository
import com.quanerex.android.sessions_fix_binding.fixbinding.infrastructure.repository.SFBMinutesBetweenExecutionsLocalRepository
import com.quanerex.android.sessions_fix_binding.fixbinding.infrastructure.tracking.SfbTracker
import java.util.Calendar
import java.util.Date

internal class ShouldExecuteFlowUseCase(
    private val lastTimeCalledLocalRepository: SFBLastTimeCalledLocalRepository = SFBLastTimeCalledLocalRepository(),
    private val minutesBetweenExecutionsLocalRepository: SFBMinutesBetweenExecutionsLocalRepository = SFBMinutesBetweenExecutionsLocalRepository(),
    private val sfbTracker: SfbTracker = SfbTracker())
{
    companion object {
        private const val NONE = 0
    }

    /**
     * Returns true when no last call time is stored or readable; otherwise returns false until the
     * interval has fully passed. For example, a last call at 10:00 with 1440 minutes gives false
     * until 10:00 the next day.
     */
    suspend fun shouldExecute(): Boolean {
        val lastTimeCalledMaybe = getLastTimeCalled(lastTimeCalledLocalRepository)
            ?: return true

        val minutesBetweenExecutions = getMinutesBetweenExecutions(minutesBetweenExecutionsLocalRepository)
        // Minutes are a Long, so the millisecond product (1440 * 60 * 1000 = 86,400,000) is
        // computed in Long and does not overflow Int.
        val lastTimeCalledPlusMinutesBetweenExecutions = lastTimeCalledMaybe.time + minutesBetweenExecutions * 60 * 1000

        val now = Calendar.getInstance()
        val nowTimeAndMillis = now.timeInMillis

        // The comparison is strict, so at exactly the boundary instant the flow runs.
        if (nowTimeAndMillis < lastTimeCalledPlusMinutesBetweenExecutions) {
            return false
        }

        return true
    }

    private suspend fun getLastTimeCalled(lastTimeCalledLocalRepository: SFBLastTimeCalledLocalRepository): Date? {
        return lastTimeCalledLocalRepository
            .get()
            .onFailure { sfbTracker.trackError(it) }
            .getOrNull()
    }

    private suspend fun getMinutesBetweenExecutions(minutesBetweenExecutionsLocalRepository: SFBMinutesBetweenExecutionsLocalRepository): Long {
        // Falls back to one day (in minutes) when the value is missing or cannot be read
        return minutesBetweenExecutionsLocalRepository
            .get()
            .onFailure { sfbTracker.trackError(it) }
            .getOrNull()
            ?: 1440L
    }
}
