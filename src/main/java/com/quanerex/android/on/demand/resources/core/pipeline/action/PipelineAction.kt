package com.quanerex.android.on.demand.resources.core.pipeline.action

import com.quanerex.android.on.demand.resources.core.pipeline.Pipeline

/** One step a [Pipeline] runs. */
interface PipelineAction {
    fun execute(pipeline: Pipeline)
}
