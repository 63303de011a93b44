package com.quanerex.android.on.demand.resources.core.pipeline

import com.quanerex.android.on.demand.resources.core.pipeline.action.PipelineAction

/** Runs the actions of on-demand resources (cache upkeep, rendering) against its storage and cache. */
interface Pipeline {
    /** Runs the action now, on the calling thread. */
    fun execute(action: PipelineAction)

    /** Queues the action; queued actions run one at a time, in order, off the calling thread. */
    fun submit(action: PipelineAction)
}
