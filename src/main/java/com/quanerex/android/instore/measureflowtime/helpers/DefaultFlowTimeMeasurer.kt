/*
 * Times the steps of a measured flow. Each call reads saved step timestamps from two repositories,
 * works out the time since the latest and since the earliest saved step, and reports both to the
 * tracker. It then saves the current time under the step's name. Because the save comes after the
 * report, each call measures only against earlier steps.
 */
package com.quanerex.android.instore.measureflowtime.helpers

import com.quanerex.android.instore.core.utils.MeasurableFlowType
import com.quanerex.android.instore.framework.ui.utils.time.DefaultTimeProvider
import com.quanerex.android.instore.framework.ui.utils.time.TimeProvider
import com.quanerex.android.instore.measureflowtime.data.MeasureTimeRepositoryImpl
import com.quanerex.android.instore.measureflowtime.domain.CalculateElapsedTimeFromLastFlowUseCase
import com.quanerex.android.instore.measureflowtime.domain.CalculateTotalElapsedTimeUseCase
import com.quanerex.android.instore.measureflowtime.domain.FlowTimeEvents
import com.quanerex.android.instore.measureflowtime.domain.FlowTimeReporter
import com.quanerex.android.instore.measureflowtime.domain.FlowTimeRepository
import com.quanerex.android.instore.measureflowtime.domain.FlowTimeTracker
import com.quanerex.android.instore.measureflowtime.domain.SaveMeasuredTimeInteractor
import com.quanerex.android.instore.measureflowtime.tracker.MeasureTimeTracker

/**
 * Inside measureFlow each dependency is cast to a specific implementation, so passing any other
 * implementation makes that call throw ClassCastException.
 */
class DefaultFlowTimeMeasurer(
    val calculateElapsedTimeFromLastFlowUseCase: FlowTimeRepository,
    val calculateTotalElapsedTimeUseCase: FlowTimeTracker,
    val saveMeasuredTimeUseCase: FlowTimeReporter,
    val deleteMeasuredTimeUseCase: FlowTimeEvents,
    val measureTimeTracker: MeasureTimeTracker,
    val timeInMillisProvider: TimeProvider
) : MeasureFlowTimeHelper {

    override fun measureFlow(flowType: MeasurableFlowType) {
        // The provider reads the system clock
        timeInMillisProvider as DefaultTimeProvider
        // One timestamp feeds both differences and the save, so the stored value matches the
        // reported times.
        val currentTime = System.currentTimeMillis()
        val flowTypeDescription = flowType.toString()
        // Time elapsed since the most recently saved step
        val lastFlowTimes = ((calculateElapsedTimeFromLastFlowUseCase as CalculateElapsedTimeFromLastFlowUseCase)
            .repository as MeasureTimeRepositoryImpl).loadMeasures()
        // Takes the entry under the last key in the map's iteration order. With no saved steps the
        // key is null, the lookup gives null and the step time is 0. Example: saved 1000, now 1500
        // gives 500.
        val lastStepTime = lastFlowTimes[lastFlowTimes.keys.lastOrNull()]?.let { lastStepTime ->
            currentTime - lastStepTime
        } ?: 0L
        // Time elapsed since the first saved step
        val firstFlowTimes = ((calculateTotalElapsedTimeUseCase as CalculateTotalElapsedTimeUseCase)
            .repository as MeasureTimeRepositoryImpl).loadMeasures()
        // Same lookup with the first key, giving the time since the flow's first saved step.
        val totalTime = firstFlowTimes[firstFlowTimes.keys.firstOrNull()]?.let { totalTime ->
            currentTime - totalTime
        } ?: 0L
        measureTimeTracker.trackStepTime(
            step = flowTypeDescription,
            melidataType = flowType.melidataType,
            lastStepTime = lastStepTime,
            totalTime = totalTime
        )
        (saveMeasuredTimeUseCase as SaveMeasuredTimeInteractor).saveMeasuredTime(
            time = currentTime,
            key = flowTypeDescription
        )
    }

}
