package com.quanerex.android.errorhandler.v2.tracks.actions

import com.quanerex.android.errorhandler.v2.tracks.data.network.NetworkTraceClient
import com.quanerex.android.errorhandler.v2.tracks.data.repositories.TraceRepository
import com.quanerex.android.errorhandler.v2.utils.logger.Logger2

/**
 * Sends the stored error traces in batches when the app comes to the foreground: through the host
 * app's track source when one is configured, else through the SDK's own network client. A batch
 * that fails is kept for a later run.
 */
class TraceBatchExecutor(
    private val traceRepository: TraceRepository,
    private val traceSender: TraceSender,
    private val logger: Logger2,
    private val traceClient: NetworkTraceClient,
) : ActionExecutor {

    override suspend fun execute() {
        if (!traceClient.isNetworkAvailable()) return
        while (true) {
            val batch = traceRepository.getPendingTraces()
            if (batch.isEmpty()) return
            traceRepository.markAsProcessing(batch)
            val sent = runCatching {
                traceSender(batch) || traceClient.send(batch.map { it.data })
            }.getOrElse {
                logger.error("Sending ${batch.size} traces failed", it)
                false
            }
            if (sent) {
                traceRepository.deleteSentTraces(batch)
            } else {
                // The failed batch waits for a later run, so this one stops here.
                traceRepository.markForRetry(batch)
                return
            }
        }
    }
}
