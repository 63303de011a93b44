package com.quanerex.android.on.demand.resources.internal.pipeline

import com.quanerex.android.on.demand.resources.core.cache.ResourceCache
import com.quanerex.android.on.demand.resources.core.pipeline.Pipeline
import com.quanerex.android.on.demand.resources.core.pipeline.action.PipelineAction
import com.quanerex.android.on.demand.resources.core.repository.ResourceRepository
import com.quanerex.android.on.demand.resources.internal.storage.ResourceStorage
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * The pipeline of on-demand resources over their storage, disk cache and backend repository.
 * Submitted actions run on one background thread, in the order they were submitted.
 */
class ResourcePipeline(
    @JvmField val storage: ResourceStorage,
    @JvmField val cache: ResourceCache,
    @JvmField val repository: ResourceRepository
) : Pipeline {

    private val worker: ExecutorService = Executors.newSingleThreadExecutor { runnable ->
        Thread(runnable, "on-demand-resources-pipeline").apply { isDaemon = true }
    }

    override fun execute(action: PipelineAction) {
        action.execute(this)
    }

    override fun submit(action: PipelineAction) {
        worker.execute { action.execute(this) }
    }
}
