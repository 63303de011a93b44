/*
 * Persists each tracked error as a trace and then sends it. track maps the context, error, visual
 * type, screen data and traceability data into a trace entity on the caller's thread. It then
 * launches a coroutine that has TraceCreator create the trace and passes the result to TraceSender
 * as a one-element list. track returns without waiting for either step.
 */
package com.quanerex.android.errorhandler.v2.tracks.sources

import android.content.Context
import com.google.android.gms.internal.mlkit_vision_common.AndesViewUtils
import com.quanerex.android.errorhandler.v2.core.model.ErrorContext
import com.quanerex.android.errorhandler.v2.core.model.ScreenTrack
import com.quanerex.android.errorhandler.v2.tracks.ErrorTracker2
import com.quanerex.android.errorhandler.v2.tracks.TraceMapper
import com.quanerex.android.errorhandler.v2.tracks.actions.TraceCreator
import com.quanerex.android.errorhandler.v2.tracks.actions.TraceSender
import com.quanerex.android.errorhandler.v2.tracks.traceability.TraceabilityDataModel
import com.quanerex.android.errorhandler.v2.utils.ErrorHandlerScope
import com.quanerex.android.errorhandler.v2.utils.ErrorVisualType
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class PersistenceTrackingSource(
    private val traceCreator: TraceCreator,
    private val sendTraces: TraceSender,
    private val traceMapper: TraceMapper,
    dispatcher: CoroutineDispatcher = Dispatchers.Default,
) : ErrorTracker2 {

    /**
     * Built from the class name and the given dispatcher, which is Dispatchers.Default unless
     * another is passed.
     */
    private val scope = ErrorHandlerScope("PersistenceTrackingSource", dispatcher)

    override fun track(
        context: Context,
        errorContext: ErrorContext,
        errorVisualType: ErrorVisualType,
        traceabilityData: TraceabilityDataModel,
        screenId: String?,
        screenTackData: ScreenTrack,
    ) {
        // Mapping runs before launch, so the coroutine captures only the finished entity and not
        // the Android Context.
        val trace = AndesViewUtils.toTraceEntity(traceMapper.map(context, errorContext, errorVisualType, screenTackData, traceabilityData))
        scope.launch {
            traceCreator.createTrace(trace).let {
                sendTraces(listOf(it))
            }
        }
    }
}
